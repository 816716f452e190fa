package graphml.output;

import graphml.GraphMLContext;

/*
 * Stand-in: the context of a GraphML write; it keeps what it is given (see GraphMLContext).
 */
public class SerializationContext extends GraphMLContext {

    public void addOutputHandler(OutputHandler handler) {
        handlers.add(handler);
    }

    public void addSerializationHandler(SerializationHandler handler) {
        valueHandlers.add(handler);
    }
}
