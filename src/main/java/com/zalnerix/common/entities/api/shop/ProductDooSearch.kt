/*
 * Models a product search result, with its own string id and optional sale price. Gson's
 * SerializedName maps the image_link and sale_price keys onto the camelCase fields.
 */
package com.zalnerix.common.entities.api.shop

import com.google.gson.annotations.SerializedName

data class ProductDooSearch(
    val description: String? = null,
    val dfid: String,
    val id: String,
    @SerializedName("image_link")
    val imageLink: String,
    val link: String,
    val price: Double,
    @SerializedName("sale_price")
    val salePrice: Double? = null,
    val title: String
)
