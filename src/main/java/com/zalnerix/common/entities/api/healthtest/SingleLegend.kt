/*
 * Groups a test name with its identifiers and string-keyed categories.
 */
package com.zalnerix.common.entities.api.healthtest

data class SingleLegend(
    val categories: Map<String, String>,
    val identifiers: List<String>,
    val nameTest: String
)
