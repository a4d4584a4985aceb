/*
 * Plain value holder with an activity id and three flags; it is not Parcelable.
 */
package com.zalnerix.common.entities.api.booking

data class UpdateFavoriteActivity(
    val idActivity: Int,
    val isAddFavorite: Boolean,
    val result: Boolean,
    val filterActive: Boolean
)
