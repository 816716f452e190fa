/*
 * Keeps the GraphMLIOHandler it was given and adds no InputHandler behaviour.
 */
package graphml.io;

import graphml.input.InputHandler;

public class DefaultInputHandler implements InputHandler {

    final GraphMLIOHandler handler;

    public DefaultInputHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
