/*
 * Holds one detail entry: a value string with an optional symbol and description.
 */
package com.zalnerix.common.entities.uimodel.health.weight

data class WeightDataDetails (
    var type: WeightDataDetailsType,
    var value: String,
    var symbol: String? = null,
    var description: Int? = null
)
