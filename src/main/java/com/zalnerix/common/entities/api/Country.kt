/*
 * Pairs a country code with a name, and both values are required.
 */
package com.zalnerix.common.entities.api

data class Country(
    val code: String,
    val name: String
)
