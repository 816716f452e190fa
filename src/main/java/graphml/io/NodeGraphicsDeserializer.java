/*
 * A DeserializationHandler that only keeps the GraphMLIOHandler given at construction.
 */
package graphml.io;

import graphml.input.DeserializationHandler;

public class NodeGraphicsDeserializer implements DeserializationHandler {

    final GraphMLIOHandler handler;

    public NodeGraphicsDeserializer(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
