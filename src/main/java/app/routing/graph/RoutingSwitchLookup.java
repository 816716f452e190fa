/*
 * Forwards get to the owner's on or off lookup, chosen per key by the owner's switch.
 */
package app.routing.graph;

import app.util.DataProviderAdapter;

/** Returns the value of one of two lookups, chosen by the owner's switch. */
class RoutingSwitchLookup extends DataProviderAdapter {
    private final RoutingSwitches owner;

    RoutingSwitchLookup(RoutingSwitches owner) {
        this.owner = owner;
    }

    public Object get(Object o) {
        if (RoutingSwitches.getSwitch(owner).getBool(o)) {
            return RoutingSwitches.getLookupOn(owner) != null ?
                    RoutingSwitches.getLookupOn(owner).get(o) : null;
        } else {
            // An absent off lookup yields null; the on lookup is not tried in its place.
            return RoutingSwitches.getLookupOff(owner) != null ?
                    RoutingSwitches.getLookupOff(owner).get(o) : null;
        }
    }
}
