/*
 * An EventListener that only keeps the GraphMLIOHandler passed in at construction.
 */
package graphml.io;

import java.util.EventListener;

public class DeserializationEventHandler implements EventListener {

    final GraphMLIOHandler handler;

    public DeserializationEventHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
