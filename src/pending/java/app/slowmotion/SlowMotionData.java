/*
 * Parcelable list of slow-motion segments. The constructor scans the list for overlap and passes
 * the result to m1.i_2.f. Equality, hashing and parceling all go through the list itself.
 */
package app.slowmotion;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.util.DoubleHashUtils;

import java.util.ArrayList;
import java.util.List;

public final class SlowMotionData implements Z4.a_2 {
    public final List segments;

    public static final Parcelable.Creator<SlowMotionData> CREATOR = new ParcelCreator(22);

    public SlowMotionData(ArrayList segments) {
        this.segments = segments;
        // segments must not overlap: each one starts at or after the previous end
        boolean overlaps = false;
        if (!segments.isEmpty()) {
            long previousEnd = ((SlowMotionSegment) segments.get(0)).end;
            // Each start is compared only with the end of the segment just before it. [0,10] then
            // [10,20] passes because 10 is not below 10, while [0,10] then [5,20] sets overlaps.
            // An empty or one-element list always passes.
            for (int i = 1; i < segments.size(); i++) {
                if (((SlowMotionSegment) segments.get(i)).start < previousEnd) {
                    overlaps = true;
                    break;
                }
                previousEnd = ((SlowMotionSegment) segments.get(i)).end;
            }
        }
        m1.i_2.f(!overlaps);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SlowMotionData.class == obj.getClass()) {
            return this.segments.equals(((SlowMotionData) obj).segments);
        }
        return false;
    }

    public final int hashCode() {
        return this.segments.hashCode();
    }

    public final String toString() {
        String valueOf = String.valueOf(this.segments);
        // 21 is the length of the prefix, so the builder's capacity fits the whole string.
        return DoubleHashUtils.concatWithCapacity(valueOf.length() + 21, "SlowMotion: segments=", valueOf);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.segments);
    }
}
