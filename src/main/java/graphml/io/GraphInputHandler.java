/*
 * Keeps the GraphMLIOHandler it was given and adds no InputHandler behaviour.
 */
package graphml.io;

import graphml.input.InputHandler;

public class GraphInputHandler implements InputHandler {

    final GraphMLIOHandler handler;

    public GraphInputHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
