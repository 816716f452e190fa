package app.routing;

/** The graph a router works on. */
public class RoutingGraph {
}
