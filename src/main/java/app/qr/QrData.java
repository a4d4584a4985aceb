/*
 * Parcelable pair of a QR type and the raw scanned text, compared by value. It is written as two
 * strings in field order, and CREATOR, a ParcelCreator with type 0, reads them back in that same
 * order.
 */
package app.qr;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class QrData implements Parcelable {
    public static final Parcelable.Creator<QrData> CREATOR = new ParcelCreator(0);
    public final String qrType;
    public final String qrCodeString;

    public QrData(String qrType, String qrCodeString) {
        this.qrType = qrType;
        this.qrCodeString = qrCodeString;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrData)) {
            return false;
        }
        QrData qrData = (QrData) obj;
        return Intrinsics.areEqual(this.qrType, qrData.qrType) && Intrinsics.areEqual(this.qrCodeString, qrData.qrCodeString);
    }

    @Override
    public final int hashCode() {
        // hashCode calls each field's hashCode directly, so it expects both strings to be
        // non-null, while equals accepts nulls.
        return (this.qrType.hashCode() * 31) + this.qrCodeString.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.d_2.o(new StringBuilder("QRData(qrType=").append(this.qrType).append(", qrCodeString="),
                this.qrCodeString, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        out.writeString(this.qrType);
        out.writeString(this.qrCodeString);
    }
}
