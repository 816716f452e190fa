/*
 * Keeps its GraphMLIOHandler and adds no InputHandler behaviour of its own.
 */
package graphml.io;

import graphml.input.InputHandler;

public class EdgeInputHandler implements InputHandler {

    final GraphMLIOHandler handler;

    public EdgeInputHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
