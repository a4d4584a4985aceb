package shop

import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto

/** A category picked in the shop's category tabs, with the categories it was picked among. */
data class ShopCategorySelection(
    val category: ShopCategoryItemDto,
    val categories: ShopCategoriesDto
)
