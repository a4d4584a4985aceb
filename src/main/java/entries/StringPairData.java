package entries;

import android.os.Parcel;
import android.os.Parcelable;

import app.qr.ParcelCreator;

/**
 * Two strings passed between screens; type 1 of the shared creator rebuilds it.
 */
public final class StringPairData implements Parcelable {
    public static final Parcelable.Creator<StringPairData> CREATOR = new ParcelCreator(1);
    public final String first;
    public final String second;

    public StringPairData(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The order first then second must match the read order in ParcelCreator case 1.
        out.writeString(this.first);
        out.writeString(this.second);
    }
}
