/*
 * Parcels a table of string headers plus TableValues columns. writeToParcel writes the headers,
 * then the column count, then each column. The parcel constructor reads them back in that exact
 * order.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcel
import android.os.Parcelable

data class TableData(
    var headers: ArrayList<String>,
    var columns: ArrayList<TableValues>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        headers = parcel.createStringArrayList()!!,
        // Columns are written as a count followed by each item
        columns = parcel.readInt().let { size ->
            ArrayList<TableValues>(size).apply {
                // Each column reads its own string list from the parcel, so a count of 3 is
                // followed by three lists read one after another.
                repeat(size) { add(TableValues.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeStringList(headers)
            writeInt(columns.size)
            columns.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TableData> {
        override fun createFromParcel(parcel: Parcel): TableData {
            return TableData(parcel)
        }

        override fun newArray(size: Int): Array<TableData?> {
            return arrayOfNulls(size)
        }
    }
}
