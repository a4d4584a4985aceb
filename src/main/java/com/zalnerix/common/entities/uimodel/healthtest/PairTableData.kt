package com.zalnerix.common.entities.uimodel.healthtest

import java.util.ArrayList

/**
 * One header string shared by every Pair entry in values.
 */
data class PairTableData(
    var header: String,
    var values: ArrayList<Pair<Any?, Any?>>
)
