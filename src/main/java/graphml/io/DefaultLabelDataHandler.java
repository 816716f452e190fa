/*
 * Keeps its GraphMLIOHandler and otherwise adds nothing to LabelDataHandler.
 */
package graphml.io;

public class DefaultLabelDataHandler implements LabelDataHandler {

    final GraphMLIOHandler handler;

    public DefaultLabelDataHandler(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
