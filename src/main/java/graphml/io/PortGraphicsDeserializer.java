/*
 * A DeserializationHandler that only stores the GraphMLIOHandler passed at construction.
 */
package graphml.io;

import graphml.input.DeserializationHandler;

public class PortGraphicsDeserializer implements DeserializationHandler {

    final GraphMLIOHandler handler;

    public PortGraphicsDeserializer(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
