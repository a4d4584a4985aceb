/*
 * Bundles one poll's question-answer pairs with an optional selected staff id.
 */
package com.zalnerix.common.entities.api.polls

import java.util.ArrayList

data class ParamsAnswerPoll(
    val idPoll: String,
    val idStaffSelected: String? = null,
    val questionAndAnswer: ArrayList<QuestionAndAnswer>
)
