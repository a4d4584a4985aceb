/*
 * Immutable value holding the group and activity selection maps and whether the filter is enabled.
 * Two instances are equal when both maps have equal contents and the flags match, which lets a
 * state flow compare successive filters by value.
 */
package app.assistants;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCalendarTypes {
    public final HashMap groupsSelected;
    public final HashMap activitiesSelected;
    public final boolean isEnabled;

    // Bits 1 and 2 of the mask replace the matching map with an empty one.
    public FilterCalendarTypes(HashMap hashMap, HashMap hashMap2, int i) {
        // Bit 4 of the mask is not read, and this path always sets isEnabled to false. For
        // example, a mask of 2 keeps hashMap and swaps hashMap2 for an empty map.
        this((i & 1) != 0 ? new HashMap() : hashMap, (i & 2) != 0 ? new HashMap() : hashMap2, false);
    }

    /**
     * Null maps are rejected, so both map fields are never null.
     */
    public FilterCalendarTypes(HashMap hashMap, HashMap hashMap2, boolean z) {
        Intrinsics.checkNotNullParameter(hashMap, "groupsSelected");
        Intrinsics.checkNotNullParameter(hashMap2, "activitiesSelected");
        this.groupsSelected = hashMap;
        this.activitiesSelected = hashMap2;
        this.isEnabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterCalendarTypes)) {
            return false;
        }
        FilterCalendarTypes filterCalendarTypes = (FilterCalendarTypes) obj;
        return Intrinsics.areEqual(this.groupsSelected, filterCalendarTypes.groupsSelected) && Intrinsics.areEqual(this.activitiesSelected, filterCalendarTypes.activitiesSelected) && this.isEnabled == filterCalendarTypes.isEnabled;
    }

    @Override
    public final int hashCode() {
        // The fields are combined in a fixed order: ((groups * 31) + activities) * 31 + flag.
        // Swapping the two maps therefore usually changes the hash.
        return Boolean.hashCode(this.isEnabled) + ((this.activitiesSelected.hashCode() + (this.groupsSelected.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FilterCalendarTypes(groupsSelected=" + this.groupsSelected + ", activitiesSelected=" + this.activitiesSelected + ", isEnabled=" + this.isEnabled + ")";
    }
}
