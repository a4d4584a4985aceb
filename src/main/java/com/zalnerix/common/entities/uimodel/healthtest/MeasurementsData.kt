/*
 * Wraps a mutable list of MeasurementsInfo; unlike those, it is not Parcelable.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import java.util.ArrayList

data class MeasurementsData(
    var info: ArrayList<MeasurementsInfo>
)
