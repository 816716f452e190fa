/*
 * A SerializationHandler that only keeps the GraphMLIOHandler given at construction.
 */
package graphml.io;

import graphml.output.SerializationHandler;

public class NodeGraphicsSerializer implements SerializationHandler {

    final GraphMLIOHandler handler;

    public NodeGraphicsSerializer(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
