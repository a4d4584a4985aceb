/*
 * Wraps a list of products in a single container object.
 */
package com.zalnerix.common.entities.api.shop

data class ShopProducts(
    val products: ArrayList<Product>,
)
