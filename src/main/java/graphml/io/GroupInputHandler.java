/*
 * Keeps its GraphMLIOHandler and adds no InputHandler behaviour of its own.
 */
package graphml.io;

import graphml.input.InputHandler;

public class GroupInputHandler implements InputHandler {

    final GraphMLIOHandler handler;

    public GroupInputHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
