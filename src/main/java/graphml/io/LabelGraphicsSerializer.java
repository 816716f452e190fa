/*
 * A SerializationHandler that only stores the GraphMLIOHandler passed in at construction.
 */
package graphml.io;

import graphml.output.SerializationHandler;

public class LabelGraphicsSerializer implements SerializationHandler {

    final GraphMLIOHandler handler;

    public LabelGraphicsSerializer(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
