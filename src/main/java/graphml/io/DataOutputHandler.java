package graphml.io;

import graphml.output.OutputHandler;

public class DataOutputHandler implements OutputHandler {

    final GraphMLIOHandler handler;

    public DataOutputHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
