/*
 * Bundles a poll item with its close and skip listeners and an optional custom-send listener that
 * defaults to null.
 */
package com.zalnerix.common.entities.api.polls

data class ResultPollData(
    val pollDataItem: PollDataItem,
    val onClickClose: OnClickClose,
    var onClickSkipPoll: OnSkipPollListener,
    var onClickSendCustomPoll: OnSendCustomPollListener? = null
)
