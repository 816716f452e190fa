package app.routing.graph;

import app.util.DataProviderAdapter;

/** Returns the value of one of two alternative lookups, chosen by the
    owner's switch. */
class RoutingSwitchAltLookup extends DataProviderAdapter {
    private final RoutingSwitches owner;

    RoutingSwitchAltLookup(RoutingSwitches owner) {
        this.owner = owner;
    }

    public Object get(Object o) {
        // The switch provider must exist. When the lookup for the chosen side is missing, the
        // result is null and the other side is not tried.
        if (RoutingSwitches.getSwitch(owner).getBool(o)) {
            return RoutingSwitches.getAltLookupOn(owner) != null ?
                    RoutingSwitches.getAltLookupOn(owner).get(o) : null;
        } else {
            return RoutingSwitches.getAltLookupOff(owner) != null ?
                    RoutingSwitches.getAltLookupOff(owner).get(o) : null;
        }
    }
}
