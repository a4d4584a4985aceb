/*
 * Parcelable wrapper around a list of QuestionnaireInfo, written as an item count followed by each
 * entry's fields inline, with no per-item type marker.
 */
package com.zalnerix.common.entities.uimodel.questionnaires

import android.os.Parcel
import android.os.Parcelable

data class SelectQuestionnaireData(
    var listQuestionnaires: ArrayList<QuestionnaireInfo>
) : Parcelable {
    // Reads the item count first, then each questionnaire in order
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<QuestionnaireInfo>(size).apply {
                repeat(size) {
                    // Calls the companion creator directly to match the inline writeToParcel
                    // calls; an empty list writes count 0 and reads back empty.
                    add(QuestionnaireInfo.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come before the items because the reader sizes its loop from it, so two
        // questionnaires write 2 and then both entries.
        parcel.writeInt(listQuestionnaires.size)
        listQuestionnaires.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectQuestionnaireData> {
        override fun createFromParcel(parcel: Parcel): SelectQuestionnaireData {
            return SelectQuestionnaireData(parcel)
        }

        override fun newArray(size: Int): Array<SelectQuestionnaireData?> {
            return arrayOfNulls(size)
        }
    }
}
