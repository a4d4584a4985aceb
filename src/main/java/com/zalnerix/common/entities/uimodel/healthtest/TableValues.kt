/*
 * Wraps one column of string cells so TableData can parcel it. writeStringList writes the list,
 * and createStringArrayList in the parcel constructor rebuilds it.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcel
import android.os.Parcelable

data class TableValues(
    var values: ArrayList<String>
) : Parcelable {

    /**
     * A null list in the parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        values = parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeStringList(values)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TableValues> {
        override fun createFromParcel(parcel: Parcel): TableValues {
            return TableValues(parcel)
        }

        override fun newArray(size: Int): Array<TableValues?> {
            return arrayOfNulls(size)
        }
    }
}
