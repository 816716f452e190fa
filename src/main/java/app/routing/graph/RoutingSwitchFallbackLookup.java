/*
 * Forwards get to the owner's on or off fallback lookup, chosen per key by the owner's switch.
 */
package app.routing.graph;

import app.util.DataProviderAdapter;

/** Returns the value of one of two fallback lookups, chosen by the owner's
    switch. */
class RoutingSwitchFallbackLookup extends DataProviderAdapter {
    private final RoutingSwitches owner;

    RoutingSwitchFallbackLookup(RoutingSwitches owner) {
        this.owner = owner;
    }

    public Object get(Object o) {
        if (RoutingSwitches.getSwitch(owner).getBool(o)) {
            // Only the chosen lookup is asked; if it is absent the result is null, even when the
            // other one exists.
            return RoutingSwitches.getFallbackLookupOn(owner) != null ?
                    RoutingSwitches.getFallbackLookupOn(owner).get(o) : null;
        } else {
            return RoutingSwitches.getFallbackLookupOff(owner) != null ?
                    RoutingSwitches.getFallbackLookupOff(owner).get(o) : null;
        }
    }
}
