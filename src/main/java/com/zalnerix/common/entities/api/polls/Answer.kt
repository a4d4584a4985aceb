/*
 * One poll answer: its text and id, plus integer icon and type.
 */
package com.zalnerix.common.entities.api.polls

data class Answer(
    val answer: String,
    val icon: Int,
    val idAnswer: String,
    val type: Int
)
