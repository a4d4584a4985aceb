package com.zalnerix.common.entities.api.polls

/** Told when the member closes the poll idPoll without answering. */
fun interface OnClickClose {
    fun onClick(idPoll: String)
}
