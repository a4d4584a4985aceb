/*
 * Stores values in a map that each subclass supplies through getMap, keyed by AttributeKey.
 * Because put rejects a null key or value, a null from the map can only mean the key is absent:
 * getOrNull returns that null, and getOrFail turns it into an IllegalStateException naming the
 * key.
 */
package app.util.attributes;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractMap;

public abstract class Attributes {
    public abstract AbstractMap getMap();

    public final Object getOrNull(AttributeKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getMap().get(key);
    }

    public final Object getOrFail(AttributeKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object value = getOrNull(key);
        if (value != null) {
            return value;
        }
        throw new IllegalStateException("No instance for key " + key);
    }

    public final void put(AttributeKey key, Object obj) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(obj, "value");
        getMap().put(key, obj);
    }
}
