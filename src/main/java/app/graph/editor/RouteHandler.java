/*
 * Declares no methods; this is the type held in StyleSet's routeHandler slot.
 */
package app.graph.editor;

public interface RouteHandler {
}
