/*
 * Parcelable value that pairs an image Uri with a ProfileType; EditImageContract sends it as the
 * input to the edit-image screen. The constructor checks both fields for null, and equality and
 * hashing both use the two fields.
 */
package image.edit;

import kotlin.jvm.internal.Intrinsics;

import app.parcel.ParcelCreator;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class EditImageObject implements Parcelable {
    /**
     * ParcelCreator(28) rebuilds instances. It must read the Uri first and the name string second,
     * matching the order writeToParcel uses.
     */
    public static final Parcelable.Creator<EditImageObject> CREATOR = new ParcelCreator(28);
    public final Uri imageUri;
    public final ProfileType typeImageAction;

    public EditImageObject(Uri imageUri, ProfileType typeImageAction) {
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        Intrinsics.checkNotNullParameter(typeImageAction, "typeImageAction");
        this.imageUri = imageUri;
        this.typeImageAction = typeImageAction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditImageObject)) {
            return false;
        }
        EditImageObject editImageObject = (EditImageObject) obj;
        // ProfileType is compared by identity, which is exact for enum constants.
        return Intrinsics.areEqual(this.imageUri, editImageObject.imageUri) && this.typeImageAction == editImageObject.typeImageAction;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields in the same order as equals, so equal objects always share a
        // hash.
        return (this.imageUri.hashCode() * 31) + this.typeImageAction.hashCode();
    }

    @Override
    public String toString() {
        return "EditImageObject(imageUri=" + this.imageUri + ", typeImageAction=" + this.typeImageAction + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.imageUri, flags);
        // Writes the constant's name rather than its ordinal, so the reading side maps the name
        // back and renaming a constant changes what gets written.
        out.writeString(this.typeImageAction.name());
    }
}
