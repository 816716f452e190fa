/*
 * Holds seven DataProviders fixed at construction: a switch, and on/off pairs for a primary, an
 * alternative and a fallback lookup. Static accessors that take the instance return each provider
 * unchanged. Nothing here reads the switch or chooses between the pairs, and no argument is
 * checked for null.
 */
package app.routing.graph;

import app.base.DataProvider;

/** A switch per key and the lookups used when it is on or off. */
class RoutingSwitches {
    private final DataProvider routingSwitch;
    private final DataProvider lookupOn;
    private final DataProvider lookupOff;
    private final DataProvider altLookupOn;
    private final DataProvider altLookupOff;
    private final DataProvider fallbackLookupOn;
    private final DataProvider fallbackLookupOff;

    /**
     * All seven parameters have the same type, so swapping two arguments still compiles but swaps
     * what the matching accessors return.
     */
    RoutingSwitches(DataProvider routingSwitch, DataProvider lookupOn, DataProvider lookupOff,
                    DataProvider altLookupOn, DataProvider altLookupOff,
                    DataProvider fallbackLookupOn, DataProvider fallbackLookupOff) {
        this.routingSwitch = routingSwitch;
        this.lookupOn = lookupOn;
        this.lookupOff = lookupOff;
        this.altLookupOn = altLookupOn;
        this.altLookupOff = altLookupOff;
        this.fallbackLookupOn = fallbackLookupOn;
        this.fallbackLookupOff = fallbackLookupOff;
    }

    static DataProvider getSwitch(RoutingSwitches s) {
        return s.routingSwitch;
    }

    static DataProvider getLookupOn(RoutingSwitches s) {
        return s.lookupOn;
    }

    static DataProvider getLookupOff(RoutingSwitches s) {
        return s.lookupOff;
    }

    static DataProvider getAltLookupOn(RoutingSwitches s) {
        return s.altLookupOn;
    }

    static DataProvider getAltLookupOff(RoutingSwitches s) {
        return s.altLookupOff;
    }

    static DataProvider getFallbackLookupOn(RoutingSwitches s) {
        return s.fallbackLookupOn;
    }

    static DataProvider getFallbackLookupOff(RoutingSwitches s) {
        return s.fallbackLookupOff;
    }
}
