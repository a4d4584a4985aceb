/*
 * Holds one weight detail: type, text value, optional symbol and description.
 */
package com.zalnerix.common.entities.uimodel.health.weight

data class WeightDataProDetails(
    var type: WeightDataDetailsType,
    var value: String,
    var symbol: String? = null,
    var description: Int? = null,
)
