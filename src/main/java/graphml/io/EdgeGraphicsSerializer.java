/*
 * A SerializationHandler that only keeps the GraphMLIOHandler passed at construction.
 */
package graphml.io;

import graphml.output.SerializationHandler;

public class EdgeGraphicsSerializer implements SerializationHandler {

    final GraphMLIOHandler handler;

    public EdgeGraphicsSerializer(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
