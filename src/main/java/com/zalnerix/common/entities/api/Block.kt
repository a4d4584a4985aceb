/*
 * Mutable block of a questionnaire with ids, order, optional texts, translations and questions;
 * idBlock defaults to 0.
 */
package com.zalnerix.common.entities.api

import java.util.ArrayList

data class Block(
    var id: Int,
    var idBlock: Int = 0,
    var idQuestionnaire: Int,
    var order: Int,
    var title: String? = null,
    var description: String? = null,
    var translations: ArrayList<Translation>,
    var questions: ArrayList<Question>
)
