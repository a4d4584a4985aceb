/*
 * A named integer entry; both the name and the value default to null when omitted.
 */
package com.zalnerix.common.entities.uimodel.score

data class ScoreInfo(
    var name:String? = null,
    var data:Int? = null
)
