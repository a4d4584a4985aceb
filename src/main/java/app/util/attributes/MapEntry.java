package app.util.attributes;

import Df.c0_2;

import java.util.Map;

public final class MapEntry implements Map.Entry, kotlin.jvm.internal.markers.KMutableMap.Entry {
    public final Object key;
    public Object value;

    public MapEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    public final boolean equals(Object obj) {
        boolean z = false;
        // Any Map.Entry can compare equal, matched by key and value.
        if (obj != null && (obj instanceof Map.Entry)) {
            Map.Entry entry = (Map.Entry) obj;
            if (c0_2.d0(entry.getKey(), this.key) && c0_2.d0(entry.getValue(), this.value)) {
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
        Object obj = this.key;
        c0_2.m0(obj);
        int hashCode = obj.hashCode();
        Object obj2 = this.value;
        c0_2.m0(obj2);
        // 527 is 17 × 31. For example, a key hash of 1 and a value hash of 2 give 530.
        return obj2.hashCode() + (hashCode + 527);
    }

    /**
     * Returns the value just stored, not the previous one.
     */
    public final Object setValue(Object obj) {
        this.value = obj;
        return obj;
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
