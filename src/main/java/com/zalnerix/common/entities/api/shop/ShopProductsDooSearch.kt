/*
 * Holds one page of search results with its page number and query.
 */
package com.zalnerix.common.entities.api.shop

data class ShopProductsDooSearch(
    val page: Int,
    val query: String,
    val results: ArrayList<ProductDooSearch>,
)
