/*
 * An EventListener that only keeps the GraphMLIOHandler passed in at construction.
 */
package graphml.io;

import java.util.EventListener;

public class SerializationEventHandler implements EventListener {

    final GraphMLIOHandler handler;

    public SerializationEventHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
