/*
 * Keeps its GraphMLIOHandler and otherwise adds nothing to PortDataHandler.
 */
package graphml.io;

public class DefaultPortDataHandler implements PortDataHandler {

    final GraphMLIOHandler handler;

    public DefaultPortDataHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
