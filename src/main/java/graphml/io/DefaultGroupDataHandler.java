/*
 * Keeps its GraphMLIOHandler and otherwise adds nothing to GroupDataHandler.
 */
package graphml.io;

public class DefaultGroupDataHandler implements GroupDataHandler {

    final GraphMLIOHandler handler;

    public DefaultGroupDataHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
