/*
 * One poll with its questions and type; detail and creation date may be null, and the staff list
 * defaults to empty.
 */
package com.zalnerix.common.entities.api.polls

import com.zalnerix.common.entities.api.booking.Staff

data class PollDataItem(
    val idPoll: String,
    val infoDetail: InfoDetail?,
    val questions: List<Question>,
    val staffAvailable: List<Staff> = listOf(),
    val dateCreation: String? = null,
    val tittle: String,
    val typePoll: Int
)
