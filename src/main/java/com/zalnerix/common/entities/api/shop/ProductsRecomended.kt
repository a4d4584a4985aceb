/*
 * Wraps the list of recommended products, which may be null.
 */
package com.zalnerix.common.entities.api.shop

data class ProductsRecomended(
    val productsRecommended: ArrayList<Product>? = null
)
