/*
 * Holds an info string with its PollInfoDetailType; both stay reassignable after construction.
 */
package com.zalnerix.common.entities.api.polls

data class PollInfoDetail(
    var info : String,
    var type : PollInfoDetailType
)
