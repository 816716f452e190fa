/*
 * A DeserializationHandler that only stores the GraphMLIOHandler given at construction.
 */
package graphml.io;

import graphml.input.DeserializationHandler;

public class EdgeGraphicsDeserializer implements DeserializationHandler {

    final GraphMLIOHandler handler;

    public EdgeGraphicsDeserializer(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
