/*
 * Holds the mutable state of a shop category selection: an optional category, filters keyed by
 * integer, a sort order, an untyped pair, and filter label strings.
 */
package com.zalnerix.common.entities.uimodel.shop

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import app.ui3.SortOrder

data class CategorySelectedProperties(
    var category: ShopCategoryItemDto?,
    var filters: MutableMap<Int, String>?,
    var orderBy: SortOrder?,
    var typeAdapter: Pair<Any?, Any?>,
    var filtersLabelsTvList: ArrayList<String>?
)
