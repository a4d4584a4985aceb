/*
 * Wraps a list of categories so it can travel through an Android Parcel by writing the item count
 * and then each item, then reading them back in the same order.
 */
package com.zalnerix.common.entities.api.shop.categories

import android.os.Parcel
import android.os.Parcelable

data class ShopCategoriesDto(
    val categories: List<ShopCategoryItemDto>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many items to read; an empty list
        // writes 0.
        dest.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShopCategoriesDto> {
        override fun createFromParcel(parcel: Parcel): ShopCategoriesDto {
            val size = parcel.readInt()
            // Each item reads from the parcel's current position, so the reads must follow the
            // write order exactly.
            val categories = MutableList(size) {
                ShopCategoryItemDto.CREATOR.createFromParcel(parcel)
            }
            return ShopCategoriesDto(categories)
        }

        override fun newArray(size: Int): Array<ShopCategoriesDto?> {
            return arrayOfNulls(size)
        }
    }
}
