/*
 * Wraps a single string in a data class with generated equality and copy.
 */
package com.zalnerix.common.entities.api.diet

data class GetDietLOPD(
    val value: String
)
