/*
 * Recursive helpers over a shop category tree. One finds nodes by id and reports them through a
 * callback, and the other flattens all descendants into an id-to-name map.
 */
package com.zalnerix.common.entities.api.shop.categories;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ShopCategoriesDtoKt {

    /**
     * Depth-first search in which the callback fires for each matching node, and the children of a
     * match are not searched further. If no node matches, completion is not called at all.
     */
    public static final void getCategory(ShopCategoryItemDto shopCategoryItemDto, int categoriesId, Function1 completion) {
        Intrinsics.checkNotNullParameter(shopCategoryItemDto, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        if (shopCategoryItemDto.getId() == categoriesId) {
            completion.invoke(shopCategoryItemDto);
        } else {
            List<ShopCategoryItemDto> children = shopCategoryItemDto.getChildren();
            if (children != null) {
                for (ShopCategoryItemDto shopCategoryItemDto2 : children) {
                    getCategory(shopCategoryItemDto2, categoriesId, completion);
                }
            }
        }
    }


    /**
     * Collects every descendant, but not the node itself, in pre-order. A repeated id overwrites
     * the earlier entry, and a null name is stored as an empty string.
     */
    public static final void getChildren(ShopCategoryItemDto shopCategoryItemDto, java.util.Map<Integer, String> filters) {
        Intrinsics.checkNotNullParameter(shopCategoryItemDto, "<this>");
        Intrinsics.checkNotNullParameter(filters, "filters");
        List<ShopCategoryItemDto> children = shopCategoryItemDto.getChildren();
        if (children != null) {
            for (ShopCategoryItemDto shopCategoryItemDto2 : children) {
                filters.put(shopCategoryItemDto2.getId(), shopCategoryItemDto2.getName() != null ? shopCategoryItemDto2.getName() : "");
                getChildren(shopCategoryItemDto2, filters);
            }
        }
    }
}
