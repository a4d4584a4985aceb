/*
 * Pairs an image id and name with a product id and URL.
 */
package com.zalnerix.common.entities.api.shop

data class UrlImage(
    val idImage: Int,
    val idProduct: Int,
    val name: String,
    val url: String,
)
