/*
 * Holds one question with its answer text and an Int order field.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class ParQQuestion(
    var order: Int,
    var question: String,
    var answer: String
)
