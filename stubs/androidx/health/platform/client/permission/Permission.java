// Stand-in for androidx.health.platform.client.permission.Permission (connect-client, not served by any registry): a permission proto as a Parcelable for the Health Connect service.
package androidx.health.platform.client.permission;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.proto.z0_2;

public final class Permission implements Parcelable {
    public final z0_2 proto;

    public Permission(z0_2 proto) {
        this.proto = proto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two plain fields here, where the library's Permission parcels the proto's
        // serialized bytes instead.
        dest.writeString(proto.dataType);
        dest.writeInt(proto.accessType);
    }

    public static final Creator<Permission> CREATOR = new Creator<Permission>() {
        @Override
        public Permission createFromParcel(Parcel source) {
            return new Permission(new z0_2(source.readString(), source.readInt()));
        }

        @Override
        public Permission[] newArray(int size) {
            return new Permission[size];
        }
    };
}
