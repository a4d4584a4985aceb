/*
 * Pairs one country's price with the price before any discount.
 */
package com.zalnerix.common.entities.api.shop

data class Price(
    val country: String,
    val price: Double,
    val priceBeforeDiscount: Double
)
