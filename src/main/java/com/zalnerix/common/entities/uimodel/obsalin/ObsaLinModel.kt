/*
 * Holds a mutable list of rows, where each row is a pair of two values of any type, either of
 * which may be null.
 */
package com.zalnerix.common.entities.uimodel.obsalin


import java.util.ArrayList

data class ObsaLinModel(
    var rows: ArrayList<Pair<Any?, Any?>>
)
