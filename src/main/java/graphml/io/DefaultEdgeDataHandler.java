/*
 * Keeps the GraphMLIOHandler given at construction and declares nothing further.
 */
package graphml.io;

public class DefaultEdgeDataHandler implements EdgeDataHandler {

    final GraphMLIOHandler handler;

    public DefaultEdgeDataHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
