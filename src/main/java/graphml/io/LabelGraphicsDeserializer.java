/*
 * A DeserializationHandler that only stores the GraphMLIOHandler passed in at construction.
 */
package graphml.io;

import graphml.input.DeserializationHandler;

public class LabelGraphicsDeserializer implements DeserializationHandler {

    final GraphMLIOHandler handler;

    public LabelGraphicsDeserializer(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
