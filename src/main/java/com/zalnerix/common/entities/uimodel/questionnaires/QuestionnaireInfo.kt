/*
 * Parcelable questionnaire entry whose Parcel constructor reads id, name and answered in exactly
 * the order writeToParcel writes them.
 */
package com.zalnerix.common.entities.uimodel.questionnaires

import android.os.Parcel
import android.os.Parcelable

data class QuestionnaireInfo(
    var id: String,
    var name: String? = null,
    var answered: Boolean = false,
) : Parcelable {
    /**
     * The non-null assertion throws if the parcel holds null where the id is expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // The flag is stored as 1 or 0 because the constructor reads it back with readInt() != 0.
        parcel.writeInt(if (answered) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionnaireInfo> {
        override fun createFromParcel(parcel: Parcel): QuestionnaireInfo {
            return QuestionnaireInfo(parcel)
        }

        override fun newArray(size: Int): Array<QuestionnaireInfo?> {
            return arrayOfNulls(size)
        }
    }
}
