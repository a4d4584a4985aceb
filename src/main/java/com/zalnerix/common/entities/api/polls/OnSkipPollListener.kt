package com.zalnerix.common.entities.api.polls

/** Told when the member skips the poll idPoll. */
fun interface OnSkipPollListener {
    fun onClickSkipPoll(idPoll: String)
}
