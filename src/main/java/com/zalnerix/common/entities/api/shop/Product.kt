/*
 * Describes a shop product with its texts, link, highlight flag, per-country prices, images and
 * categories. Of these, only the long description, the images and the categories may be absent.
 */
package com.zalnerix.common.entities.api.shop

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto

data class Product(
    val description: String? = null,
    val descriptionShort: String,
    var id: Int,
    val isProductsHighlight: Boolean,
    val link: String,
    val name: String,
    val price: ArrayList<Price>,
    val urlDefaultImage: UrlImage? = null,
    val urlImages: ArrayList<UrlImage>? = null,
    val categories: ArrayList<ShopCategoryItemDto>? = null
) {
    // First entry of the price list
    val priceProduct get() = price.firstOrNull()
}
