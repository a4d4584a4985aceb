/*
 * A Map from strings to non-null values in which keys match regardless of letter case. Each String
 * key is wrapped in a CaseInsensitiveString before it reaches the backing LinkedHashMap, which
 * keeps insertion order. keySet and entrySet return MappedSet wrappers over that map, converting
 * elements through AttributeEntryMapper functions.
 */
package app.util.attributes;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CaseInsensitiveMap implements Map, kotlin.jvm.internal.markers.KMutableMap {
    public final LinkedHashMap map = new LinkedHashMap();

    public final void clear() {
        this.map.clear();
    }

    public final boolean containsKey(Object obj) {
        // A non-String key can never be stored, so it is reported absent without being wrapped;
        // get and remove do the same and return null.
        boolean z = obj instanceof String;
        if (!z) {
            return false;
        }
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "key");
        return this.map.containsKey(new CaseInsensitiveString(str));
    }

    public final boolean containsValue(Object obj) {
        if (obj == null) {
            return false;
        }
        // put refuses null values, so a null query is answered false without a search.
        return this.map.containsValue(obj);
    }

    public final Set entrySet() {
        return new MappedSet(this.map.entrySet(), AttributeEntryMapper.keyMapper, AttributeEntryMapper.stringKeyMapper);
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (obj != null && (obj instanceof CaseInsensitiveMap)) {
            // Equal only to another CaseInsensitiveMap with equal contents; a plain map holding
            // the same pairs is not equal.
            z = Intrinsics.areEqual(((CaseInsensitiveMap) obj).map, this.map);
        } else {
            z = false;
        }
        return z;
    }

    public final Object get(Object obj) {
        boolean z = obj instanceof String;
        if (!z) {
            return null;
        }
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "key");
        return this.map.get(new CaseInsensitiveString(str));
    }

    public final int hashCode() {
        return this.map.hashCode();
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Set keySet() {
        return new MappedSet(this.map.keySet(), AttributeEntryMapper.identityMapper, AttributeEntryMapper.entryIdentityMapper);
    }

    public final Object put(Object obj, Object obj2) {
        // A non-String key fails this cast. Putting "ACCEPT" after "Accept" replaces the value,
        // but the stored key stays "Accept", because HashMap keeps the existing key object.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(obj2, "value");
        return this.map.put(new CaseInsensitiveString(str), obj2);
    }

    public final void putAll(Map map) {
        Intrinsics.checkNotNullParameter(map, "from");
        // Entries are checked and inserted one at a time, so a null key or value partway through
        // leaves the earlier entries already in the map.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            Intrinsics.checkNotNullParameter(str, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            this.map.put(new CaseInsensitiveString(str), value);
        }
    }

    public final Object remove(Object obj) {
        boolean z = obj instanceof String;
        if (!z) {
            return null;
        }
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "key");
        return this.map.remove(new CaseInsensitiveString(str));
    }

    public final int size() {
        return this.map.size();
    }

    public final Collection values() {
        return this.map.values();
    }
}
