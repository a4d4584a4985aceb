package com.zalnerix.common.entities.uimodel.shop

import chat.ChatSession
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import app.ui3.SortOrder

/**
 * copy() is shallow, so copies share the same filters map and label list.
 */
data class CategorySelectedProperties(
    var category: ShopCategoryItemDto?,
    var filters: MutableMap<Int, String>?,
    var orderBy: SortOrder?,
    var typeAdapter: ChatSession,
    var filtersLabelsTvList: ArrayList<String>?
)
