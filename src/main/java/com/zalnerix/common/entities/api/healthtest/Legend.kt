/*
 * Maps each category key to a list of strings, alongside identifiers and a test name.
 */
package com.zalnerix.common.entities.api.healthtest

data class Legend(
    val categories: Map<String, List<String>>,
    val identifiers: List<String>,
    val nameTest: String
)
