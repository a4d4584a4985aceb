/*
 * Maps a shop search hit onto the shop's Product model, filling the fields the search result lacks
 * with empty strings, false, zero or empty lists.
 */
package com.zalnerix.common.entities.api.shop;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ProductDooSearchKt {

    public static final Product mapToProduct(ProductDooSearch productDooSearch) {
        Intrinsics.checkNotNullParameter(productDooSearch, "<this>");
        String description = productDooSearch.getDescription();
        // Integer.parseInt throws NumberFormatException when the search id is not a base-10
        // integer, so a malformed id fails the whole mapping.
        int id = Integer.parseInt(productDooSearch.getId());
        String link = productDooSearch.getLink();
        String title = productDooSearch.getTitle();
        // Builds a one-element price list whose first field is empty; a null sale price becomes
        // 0.0.
        ArrayList<Price> prices = CollectionsKt.arrayListOf(new Price[]{new Price("", productDooSearch.getPrice(), productDooSearch.getSalePrice() != null ? productDooSearch.getSalePrice().doubleValue() : 0.0d)});
        int id2 = Integer.parseInt(productDooSearch.getId());
        String imageLink = productDooSearch.getImageLink();
        return new Product(description, "", id, false, link, title, prices, new UrlImage(0, id2, "", imageLink), new ArrayList(), new ArrayList());
    }
}
