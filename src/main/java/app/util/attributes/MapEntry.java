/*
 * A mutable key–value pair usable wherever a Map.Entry is expected. The key is fixed at
 * construction, the value can be replaced, and toString prints key=value.
 */
package app.util.attributes;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Objects;

public final class MapEntry implements Map.Entry, kotlin.jvm.internal.markers.KMutableMap.Entry {
    public final Object key;
    public Object value;

    public MapEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    public final boolean equals(Object obj) {
        boolean z = false;
        // Equality does not depend on the entry class. Any Map.Entry whose key and value match
        // under null-safe equals counts as equal, including entries taken from standard java.util
        // maps.
        if (obj != null && (obj instanceof Map.Entry)) {
            Map.Entry entry = (Map.Entry) obj;
            if (Intrinsics.areEqual(entry.getKey(), this.key) && Intrinsics.areEqual(entry.getValue(), this.value)) {
                z = true;
            }
        }
        return z;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        // As Map.Entry specifies: key hash XOR value hash, a null giving 0.
        return Objects.hashCode(this.key) ^ Objects.hashCode(this.value);
    }

    public final Object setValue(Object obj) {
        this.value = obj;
        return obj;
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
