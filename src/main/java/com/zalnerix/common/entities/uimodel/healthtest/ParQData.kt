/*
 * Wraps the list of ParQQuestion entries; it is not Parcelable.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import java.util.ArrayList

data class ParQData(
    var questions: ArrayList<ParQQuestion>
)
