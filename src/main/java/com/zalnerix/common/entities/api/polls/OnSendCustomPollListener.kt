package com.zalnerix.common.entities.api.polls

/** Told when the member sends an answer to a poll. */
fun interface OnSendCustomPollListener {
    fun onSendCustomPoll(paramsAnswer: ParamsAnswerPoll)
}
