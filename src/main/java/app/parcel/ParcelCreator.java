package app.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import image.edit.EditImageObject;
import image.edit.ProfileType;

/**
 * Shared creator; type selects the parcelable class it builds (28: EditImageObject, read in the
 * order its writeToParcel writes: the image Uri, then the ProfileType's name).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 28:
                return new EditImageObject((Uri) parcel.readParcelable(EditImageObject.class.getClassLoader()), ProfileType.valueOf(parcel.readString()));
            default:
                throw new IllegalArgumentException("No parcelable of type " + this.type);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 28:
                return new EditImageObject[size];
            default:
                throw new IllegalArgumentException("No parcelable of type " + this.type);
        }
    }
}
