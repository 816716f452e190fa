/*
 * Keeps the GraphMLIOHandler given at construction and adds no ObjectResolver members of its own.
 */
package graphml.io;

import graphml.ObjectResolver;

public class DefaultObjectResolver implements ObjectResolver {

    final GraphMLIOHandler handler;

    public DefaultObjectResolver(GraphMLIOHandler handler) {
        this.handler = handler;
    }
}
