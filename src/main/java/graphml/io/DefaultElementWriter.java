/*
 * Stores its GraphMLIOHandler and adds no ElementWriter members of its own.
 */
package graphml.io;

public class DefaultElementWriter implements ElementWriter {

    final GraphMLIOHandler handler;

    public DefaultElementWriter(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
