/*
 * Carries one member's state on one questionnaire, with its dates, score and maximum score, and
 * turns it into an Android Parcel. writeToParcel writes the fields in a set order, and CREATOR
 * reads them back in that same order to rebuild the item.
 */
package com.zalnerix.common.entities.api.questionnaire

import android.os.Parcel
import android.os.Parcelable

data class StateQuestionnaireItem(
    val completedOn: String? = null,
    val createdOn: String,
    val description: String? = null,
    val idMember: Int,
    val idQuestionnaire: Int,
    val maxScore: Double,
    val name: String,
    val score: Double,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel keeps no field names, so this order must match the reads in createFromParcel exactly;
     * swapping two writes would shift every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(completedOn)
        dest.writeString(createdOn)
        dest.writeString(description)
        dest.writeInt(idMember)
        dest.writeInt(idQuestionnaire)
        dest.writeDouble(maxScore)
        dest.writeString(name)
        dest.writeDouble(score)
    }

    companion object CREATOR : Parcelable.Creator<StateQuestionnaireItem> {
        override fun createFromParcel(parcel: Parcel): StateQuestionnaireItem {
            // The !! on createdOn and name throws if the parcel holds a null string at those
            // positions.
            return StateQuestionnaireItem(
                completedOn = parcel.readString(),
                createdOn = parcel.readString()!!,
                description = parcel.readString(),
                idMember = parcel.readInt(),
                idQuestionnaire = parcel.readInt(),
                maxScore = parcel.readDouble(),
                name = parcel.readString()!!,
                score = parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<StateQuestionnaireItem?> {
            return arrayOfNulls(size)
        }
    }
}
