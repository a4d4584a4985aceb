/*
 * Turns a Parcel back into one of two models picked by kind: 23 reads a WaitingListOptionsData
 * from flat fields, and any other kind reads a FilterEntriesData from two counted lists and a
 * selected filter. Reads must follow the writer's order exactly, because a Parcel carries no field
 * names.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType;
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType;
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected;

import java.util.ArrayList;

import app.icebreaker.WaitingListOptionsData;

import lorleren.FilterEntriesData;

/**
 * The Parcelable creator chosen by kind (22 FilterEntriesData, 23 WaitingListOptionsData): reads the
 * fields back in the order the model's writeToParcel writes them.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 23) {
            // Booleans travel as ints, with nonzero meaning true. The seven reads are, in order:
            // int, string, flag, int, flag, flag, int.
            return new WaitingListOptionsData(in.readInt(), in.readString(), in.readInt() != 0, in.readInt(),
                    in.readInt() != 0, in.readInt() != 0, in.readInt());
        }
        // readParcelable uses this class's loader to resolve the element classes of both lists and
        // the selected filter.
        ClassLoader loader = IndexedCreator.class.getClassLoader();
        // Each list is a count followed by that many parcelables, so a count of 0 yields an empty
        // list and reads nothing more for it.
        int groups = in.readInt();
        ArrayList<CalendarBookingType> groupsInDay = new ArrayList<>(groups);
        for (int i = 0; i < groups; i++) {
            groupsInDay.add(in.readParcelable(loader));
        }
        int activities = in.readInt();
        ArrayList<ActivityFilterType> activitiesInDay = new ArrayList<>(activities);
        for (int i = 0; i < activities; i++) {
            activitiesInDay.add(in.readParcelable(loader));
        }
        FilterTypeSelected filterTypeSelected = in.readParcelable(loader);
        return new FilterEntriesData(groupsInDay, activitiesInDay, filterTypeSelected);
    }

    @Override
    public Object[] newArray(int size) {
        // The array type follows the same kind test as createFromParcel, so any kind other than 23
        // gets a FilterEntriesData array.
        return kind == 23 ? new WaitingListOptionsData[size] : new FilterEntriesData[size];
    }
}
