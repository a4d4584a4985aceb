/*
 * Models one question and its answers; Gson fills the answers list from the JSON key answersFull,
 * not answers.
 */
package com.zalnerix.common.entities.api.polls

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("answersFull")
    val answers: List<Answer>,
    val idQuestion: String,
    val question: String
)
