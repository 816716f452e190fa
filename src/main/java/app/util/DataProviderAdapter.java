/*
 * Gives null for every key by default, so getBool is false unless a subclass's get returns
 * Boolean.TRUE.
 */
package app.util;

import app.base.DataProvider;

/** A DataProvider whose subclasses override the lookups they give. */
public class DataProviderAdapter implements DataProvider {
    /** Gives no value; subclasses override it. */
    public Object get(Object key) {
        return null;
    }

    /** True when {@link #get} gives Boolean.TRUE. */
    public boolean getBool(Object key) {
        // Calling equals on the constant means a null or non-Boolean value simply gives false.
        return Boolean.TRUE.equals(get(key));
    }
}
