package app.routing.graph;

/** Routes the edges at selected nodes. */
class SelectionRouter {
}
