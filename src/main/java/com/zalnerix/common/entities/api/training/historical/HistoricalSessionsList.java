/*
 * A list of historical session items, each holding a month and its sessions, that can be carried
 * in an Android Parcel. The typed overloads delegate to ArrayList. The Object overrides first
 * reject values that are not HistoricalSessionsListItem, answering false or -1 for them.
 * writeToParcel and Creator.createFromParcel must write and read the same sequence of ints and
 * lists.
 */
package com.zalnerix.common.entities.api.training.historical;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class HistoricalSessionsList extends ArrayList<HistoricalSessionsListItem> implements Parcelable {

    public static final int $stable = 0;
    /**
     * Android looks up this static field by name to rebuild the list from a Parcel.
     */
    public static final android.os.Parcelable.Creator<HistoricalSessionsList> CREATOR = new Creator();

    public boolean contains(HistoricalSessionsListItem historicalSessionsListItem) {
        return super.contains((Object) historicalSessionsListItem);
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-item argument, null included, answers false without touching the list; the other
        // Object overrides below follow the same pattern.
        if (obj instanceof HistoricalSessionsListItem) {
            return contains((HistoricalSessionsListItem) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(HistoricalSessionsListItem historicalSessionsListItem) {
        return super.indexOf((Object) historicalSessionsListItem);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof HistoricalSessionsListItem) {
            return indexOf((HistoricalSessionsListItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof HistoricalSessionsListItem) {
            return lastIndexOf((HistoricalSessionsListItem) obj);
        }
        return -1;
    }

    public int lastIndexOf(HistoricalSessionsListItem historicalSessionsListItem) {
        return super.lastIndexOf((Object) historicalSessionsListItem);
    }

    public boolean remove(HistoricalSessionsListItem historicalSessionsListItem) {
        return super.remove((Object) historicalSessionsListItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof HistoricalSessionsListItem) {
            return remove((HistoricalSessionsListItem) obj);
        }
        return false;
    }

    /**
     * Both removeAtIndex and removeAt remove by position through ArrayList.remove(int), returning
     * the removed item and throwing IndexOutOfBoundsException for an index outside the list.
     */
    public final HistoricalSessionsListItem removeAtIndex(int index) {
        return removeAt(index);
    }

    public HistoricalSessionsListItem removeAt(int index) {
        return remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A marker int is written, followed by the items (each its month and sessions), which
     * createFromParcel reads back.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
        // The count precedes the items so the reader knows how many month entries to read back.
        out.writeInt(size());
        for (HistoricalSessionsListItem item : this) {
            out.writeInt(item.getMonth());
            // writeTypedList pairs with createTypedArrayList(HistoricalSession.CREATOR) on the
            // read side; a null sessions list is written as length -1 and read back as null.
            out.writeTypedList(item.getSessions());
        }
    }

    public static final class Creator implements Parcelable.Creator<HistoricalSessionsList> {
        @Override
        public final HistoricalSessionsList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the marker int written first; its value is not checked.
            parcel.readInt();
            HistoricalSessionsList list = new HistoricalSessionsList();
            // Reads as many items as the count says; a count of zero or less yields an empty list.
            for (int i = parcel.readInt(); i > 0; i--) {
                list.add(new HistoricalSessionsListItem(parcel.readInt(), parcel.createTypedArrayList(HistoricalSession.CREATOR)));
            }
            return list;
        }

        @Override
        public final HistoricalSessionsList[] newArray(int size) {
            return new HistoricalSessionsList[size];
        }
    }
}
