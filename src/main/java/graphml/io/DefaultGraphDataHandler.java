/*
 * Keeps its GraphMLIOHandler and otherwise adds nothing to GraphDataHandler.
 */
package graphml.io;

public class DefaultGraphDataHandler implements GraphDataHandler {

    final GraphMLIOHandler handler;

    public DefaultGraphDataHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
