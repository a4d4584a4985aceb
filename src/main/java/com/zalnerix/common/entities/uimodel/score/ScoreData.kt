/*
 * Groups a mutable list of score items with an optional metabolic age string, which defaults to
 * null.
 */
package com.zalnerix.common.entities.uimodel.score

import java.util.ArrayList

data class ScoreData(
    var metabolicAge:String? = null,
    var scoreItems: ArrayList<ScoreItems>
)
