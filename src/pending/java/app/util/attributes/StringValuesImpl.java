/*
 * Gives read access to names that map to string lists, built once from a map. The constructor
 * copies every list into a new ArrayList stored in a CaseInsensitiveMap, so names match regardless
 * of case and later changes to the caller's lists are not seen. entries and names return
 * unmodifiable views of that map. get, getAll, forEach and isEmpty all read the same map.
 */
package app.util.attributes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class StringValuesImpl implements StringValues {
    public final boolean caseInsensitive;
    public final Map values;

    public StringValuesImpl(Map map) {
        Intrinsics.checkNotNullParameter(map, "values");
        // Always true, because the values are always stored in a CaseInsensitiveMap.
        this.caseInsensitive = true;
        Map map3 = new CaseInsensitiveMap();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            int size = list.size();
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                arrayList.add((String) list.get(i));
            }
            // Two input names that differ only in case collapse into one entry: the list met later
            // in iteration replaces the earlier one, and the key keeps the first spelling.
            map3.put(str, arrayList);
        }
        this.values = map3;
    }

    public final Set entries() {
        Set set = this.values.entrySet();
        Intrinsics.checkNotNullParameter(set, "<this>");
        Set unmodifiableSet = Collections.unmodifiableSet(set);
        Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(this)");
        return unmodifiableSet;
    }

    public final List getAll(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        // An absent name gives null, not an empty list.
        return (List) this.values.get(str);
    }

    public final void forEach(kotlin.jvm.functions.Function2 function2) {
        Iterator it = this.values.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            function2.invoke((String) entry.getKey(), (List) entry.getValue());
        }
    }

    public final boolean isCaseInsensitive() {
        return this.caseInsensitive;
    }

    public final String get(String str) {
        List list = (List) this.values.get(str);
        if (list != null) {
            // A name mapped to an empty list also gives null here.
            return (String) CollectionsKt.firstOrNull(list);
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValues)) {
            return false;
        }
        StringValues stringValues = (StringValues) obj;
        boolean isCaseInsensitive = stringValues.isCaseInsensitive();
        if (this.caseInsensitive != isCaseInsensitive) {
            return false;
        }
        // Besides the case flag, equality rests only on comparing the two entries() sets with
        // equals, whatever the other object's class.
        return Intrinsics.areEqual(entries(), stringValues.entries());
    }

    public final int hashCode() {
        Set entries = entries();
        // Boolean.TRUE hashes to 1231, so the added term is 1231 × 31 × 31 = 1,182,991 whenever
        // caseInsensitive is true.
        return entries.hashCode() + ((Boolean.valueOf(this.caseInsensitive).hashCode() + 0) * 31 * 31);
    }

    public final boolean isEmpty() {
        return this.values.isEmpty();
    }

    public final Set names() {
        Set keySet = this.values.keySet();
        Intrinsics.checkNotNullParameter(keySet, "<this>");
        Set unmodifiableSet = Collections.unmodifiableSet(keySet);
        Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(this)");
        return unmodifiableSet;
    }
}
