/*
 * Keeps the GraphMLIOHandler given at construction and adds no OutputHandler members of its own.
 */
package graphml.io;

import graphml.output.OutputHandler;

public class SubgraphOutputHandler implements OutputHandler {

    final GraphMLIOHandler handler;

    public SubgraphOutputHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
