/*
 * Wraps the highlighted products list, which is declared non-null, unlike the recommendations.
 */
package com.zalnerix.common.entities.api.shop

data class ShopHighlightsProducts(
    val productsHighlights: ArrayList<Product>
)
