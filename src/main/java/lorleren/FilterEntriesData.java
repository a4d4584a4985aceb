/*
 * Parcelable bundle of the day's booking groups, its activity filters and the current filter
 * selection, passed to the filter screen as an Intent extra. Equality and hashing cover all three
 * fields, and writeToParcel flattens them into two length-prefixed lists followed by the
 * selection.
 */
package lorleren;

import kotlin.jvm.internal.Intrinsics;

import parcel.IndexedCreator;

import android.os.Parcel;
import android.os.Parcelable;

import app.workout.ui.HashCombiner;

import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType;
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType;
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterEntriesData implements Parcelable {
    /**
     * Instances are rebuilt by IndexedCreator, so whatever it reads has to follow the exact order
     * in which writeToParcel writes.
     */
    public static final Parcelable.Creator<FilterEntriesData> CREATOR = new IndexedCreator(22);
    /** Result extras of the filter screen: the ids of the chosen groups and of the chosen activities. */
    public static final String INTENT_FILTER_CALENDAR_RESULT_KEY = "INTENT_FILTER_CALENDAR_RESULT_KEY";
    public static final String INTENT_FILTER_ACTIVITY_RESULT_KEY = "INTENT_FILTER_ACTIVITY_RESULT_KEY";

    /**
     * Dereferenced by hashCode and writeToParcel without a null check, so this list has to be
     * non-null.
     */
    public final ArrayList<CalendarBookingType> groupsInDay;
    public final ArrayList<ActivityFilterType> activitiesInDay;
    /**
     * May be null: hashCode maps null to 0, and writeParcelable accepts a null value.
     */
    public final FilterTypeSelected filterTypeSelected;

    public FilterEntriesData(ArrayList<CalendarBookingType> groupsInDay, ArrayList<ActivityFilterType> activitiesInDay, FilterTypeSelected filterTypeSelected) {
        this.groupsInDay = groupsInDay;
        this.activitiesInDay = activitiesInDay;
        this.filterTypeSelected = filterTypeSelected;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof FilterEntriesData)) {
            return false;
        }

        FilterEntriesData filterEntriesData = (FilterEntriesData) o;
        // areEqual is null-safe, and list equality compares elements pairwise in order.
        if (!Intrinsics.areEqual(this.groupsInDay, filterEntriesData.groupsInDay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activitiesInDay, filterEntriesData.activitiesInDay)) {
            return false;
        } else if (!Intrinsics.areEqual(this.filterTypeSelected, filterEntriesData.filterTypeSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int newHash = (this.groupsInDay.hashCode()) * 31;
        newHash = (HashCombiner.combine(this.activitiesInDay, newHash, 31));
        return (newHash + (filterTypeSelected == null ? 0 : filterTypeSelected.hashCode()));
    }

    @Override
    public final String toString() {
        return "FilterActivitiesEntriesData(groupsInDay=" + this.groupsInDay + ", activitiesInDay=" + this.activitiesInDay + ", filterTypeSelected=" + this.filterTypeSelected + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        ArrayList groupsInDay = this.groupsInDay;
        // Each list is written as its size followed by its elements, so a reader knows how many
        // items to take; two groups and no activities give 2, two group items, 0, then the
        // selection.
        out.writeInt(groupsInDay.size());
        Iterator it = groupsInDay.iterator();
        while (it.hasNext()) {
            // Elements are cast to Parcelable, so a list element that does not implement it throws
            // ClassCastException.
            out.writeParcelable((Parcelable) it.next(), i);
        }
        ArrayList activitiesInDay = this.activitiesInDay;
        out.writeInt(activitiesInDay.size());
        Iterator it2 = activitiesInDay.iterator();
        while (it2.hasNext()) {
            out.writeParcelable((Parcelable) it2.next(), i);
        }
        out.writeParcelable(this.filterTypeSelected, i);
    }
}
