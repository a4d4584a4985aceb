/*
 * Holds a logged-in user's account and center settings and makes it Parcelable by writing the
 * fields in a fixed order that CREATOR reads back in the same order.
 */
package com.zalnerix.common.entities.api.login

import android.os.Parcel
import android.os.Parcelable

data class Account(
    val idUser: Int,
    val name: String,
    val photo: String? = null,
    val token: String,
    val centerId: Int,
    val centerName: String,
    val centerRequired2FA: Boolean,
    val codeLanguage: String,
    val isDefaultAccount: Boolean = false,
    val isEnabled2FA: Boolean,
    val isDeviceBlocked: Boolean
) : Parcelable {
    /**
     * Booleans are written as 1 or 0, and each read in createFromParcel must keep this exact
     * sequence, or values shift into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(idUser)
        dest.writeString(name)
        dest.writeString(photo)
        dest.writeString(token)
        dest.writeInt(centerId)
        dest.writeString(centerName)
        dest.writeInt(if (centerRequired2FA) 1 else 0)
        dest.writeString(codeLanguage)
        dest.writeInt(if (isDefaultAccount) 1 else 0)
        dest.writeInt(if (isEnabled2FA) 1 else 0)
        dest.writeInt(if (isDeviceBlocked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Account> {
        /**
         * Non-null string fields use !!, so a null at those positions throws, and only photo may
         * come back null; any nonzero int reads as true.
         */
        override fun createFromParcel(parcel: Parcel): Account {
            return Account(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }
}
