/*
 * Holds a new user's sign-up details and writes them to a Parcel in a fixed order, which
 * createFromParcel reads back in that same order. Nullable strings go straight through
 * writeString. Nullable Ints and the nested Preference and Terms objects are each preceded by a 0
 * or 1 presence flag.
 */
package com.zalnerix.common.entities.api.register

import android.os.Parcel
import android.os.Parcelable

data class RegisterData(
    var birthday: String? = null,
    val email: String,
    var gender: Int? = null,
    var height: Int = 0,
    var idLanguage: Int? = null,
    val name: String,
    val lastName: String,
    val nif: String? = null,
    val address: String? = null,
    val mobile: String,
    val password: String,
    var preference: Preference? = null,
    var terms: Terms? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(birthday)
        dest.writeString(email)
        // Nullable ints are written as a presence flag followed by the value
        val gender = this.gender
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gender)
        }
        dest.writeInt(height)
        val idLanguage = this.idLanguage
        if (idLanguage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(idLanguage)
        }
        dest.writeString(name)
        dest.writeString(lastName)
        dest.writeString(nif)
        dest.writeString(address)
        dest.writeString(mobile)
        dest.writeString(password)
        // After the flag, the nested object writes its own fields inline, so the reader must parse
        // them at exactly this point in the stream.
        if (preference != null) {
            dest.writeInt(1)
            preference!!.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (terms != null) {
            dest.writeInt(1)
            terms!!.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RegisterData> {
        override fun createFromParcel(parcel: Parcel): RegisterData {
            // Each flag is read before its value. For gender 5, the parcel holds 1 then 5, so the
            // first readInt returns 1 and the second returns 5. A 0 flag yields null and moves
            // straight on to height.
            return RegisterData(
                birthday = parcel.readString(),
                email = parcel.readString()!!,
                gender = if (parcel.readInt() == 0) null else parcel.readInt(),
                height = parcel.readInt(),
                idLanguage = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString()!!,
                lastName = parcel.readString()!!,
                nif = parcel.readString(),
                address = parcel.readString(),
                mobile = parcel.readString()!!,
                password = parcel.readString()!!,
                preference = if (parcel.readInt() == 0) null else Preference.createFromParcel(
                    parcel
                ),
                terms = if (parcel.readInt() != 0) Terms.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<RegisterData?> {
            return arrayOfNulls(size)
        }
    }
}
