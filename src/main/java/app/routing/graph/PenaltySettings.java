/*
 * copy can return a fresh instance because the class holds no state.
 */
package app.routing.graph;

/** Further penalties of a routing, copied with the RoutingSettings. */
public class PenaltySettings {
    public PenaltySettings copy() {
        return new PenaltySettings();
    }
}
