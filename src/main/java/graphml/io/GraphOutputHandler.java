/*
 * Keeps the GraphMLIOHandler it was given and adds no OutputHandler behaviour.
 */
package graphml.io;

import graphml.output.OutputHandler;

public class GraphOutputHandler implements OutputHandler {

    final GraphMLIOHandler handler;

    public GraphOutputHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
