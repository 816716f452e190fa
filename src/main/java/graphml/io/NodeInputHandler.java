package graphml.io;

import graphml.input.InputHandler;

public class NodeInputHandler implements InputHandler {

    final GraphMLIOHandler handler;

    public NodeInputHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
