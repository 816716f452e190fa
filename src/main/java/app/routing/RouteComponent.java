package app.routing;

/** A component of a routing, named by the edges it holds. */
public class RouteComponent {
}
