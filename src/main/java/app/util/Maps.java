/*
 * A static factory that returns a new DataMap on every call.
 */
package app.util;

import app.base.DataMap;

/** Creates data maps. */
public class Maps {
    public static DataMap createMap() {
        return new DataMap();
    }
}
