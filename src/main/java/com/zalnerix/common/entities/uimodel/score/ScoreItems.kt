/*
 * One score paired with a maxScore value, its list of named entries and a ScoreType; every field
 * is mutable.
 */
package com.zalnerix.common.entities.uimodel.score

import java.util.ArrayList

data class ScoreItems(
    var score: Int,
    var maxScore: Int,
    var listScoreInfo: ArrayList<ScoreInfo>,
    var type: ScoreType
)
