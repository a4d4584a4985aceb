/*
 * Carries one picked answer with its answer and question ids, written to and read from a Parcel as
 * three strings in a fixed order.
 */
package com.zalnerix.common.entities.api.polls

import android.os.Parcel
import android.os.Parcelable

data class QuestionAndAnswer(
    val answer: String,
    val idAnswer: String,
    val idQuestion: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionAndAnswer> = object :
            Parcelable.Creator<QuestionAndAnswer> {
            // Reads the strings back in the order writeToParcel wrote them; the !! throws if any
            // of them comes back null.
            override fun createFromParcel(parcel: Parcel): QuestionAndAnswer {
                return QuestionAndAnswer(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<QuestionAndAnswer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order answer, idAnswer, idQuestion must match createFromParcel, or the fields come
     * back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        parcel.writeString(idAnswer)
        parcel.writeString(idQuestion)
    }
}
