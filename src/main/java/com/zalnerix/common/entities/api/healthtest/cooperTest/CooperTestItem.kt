/*
 * Holds one Cooper test result: date string, numeric id and meters covered.
 */
package com.zalnerix.common.entities.api.healthtest.cooperTest

data class CooperTestItem(
    val date: String,
    val id: Int,
    val meters: Double
)
