/*
 * Names a typed slot in an attribute map. Two keys are equal exactly when both are AttributeKey
 * instances with equal names, and the hash is the name's hash, so keys created separately with the
 * same name reach the same entry.
 */
package app.util.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class AttributeKey {
    public final String name;

    public AttributeKey(String str) {
        this.name = str;
        // Only a zero-length name is rejected here; a null name fails earlier, with a
        // NullPointerException from length().
        if (str.length() == 0) {
            throw new IllegalStateException("Name can't be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = null;
        if (obj != null) {
            cls = obj.getClass();
        }
        if (!(AttributeKey.class == cls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((AttributeKey) obj).name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return "AttributeKey: " + this.name;
    }
}
