package graphml.input;

import graphml.GraphMLContext;

/*
 * Stand-in: the context of a GraphML read; it keeps what it is given (see GraphMLContext).
 */
public class DeserializationContext extends GraphMLContext {

    public void addInputHandler(InputHandler handler) {
        handlers.add(handler);
    }

    public void addDeserializationHandler(DeserializationHandler handler) {
        valueHandlers.add(handler);
    }
}
