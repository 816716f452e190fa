/*
 * A SerializationHandler that only keeps the GraphMLIOHandler given at construction.
 */
package graphml.io;

import graphml.output.SerializationHandler;

public class PortGraphicsSerializer implements SerializationHandler {

    final GraphMLIOHandler handler;

    public PortGraphicsSerializer(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
