/*
 * Describes one question with its block, order, type, optional title, translations and answer
 * options.
 */
package com.zalnerix.common.entities.api

import java.util.ArrayList

data class Question(
    var id: Int,
    var idQuestion: Int = 0,
    var idBlock: Int,
    var order: Int,
    var type: Int,
    var title: String? = null,
    var translations: ArrayList<Translation>,
    var options: ArrayList<Option>
)
