/*
 * Plain value holder pairing a vo2 reading with its id and date string.
 */
package com.zalnerix.common.entities.api.healthtest.vo2test

data class V02TestItem(
    val date: String,
    val id: Int,
    val vo2: Double
)
