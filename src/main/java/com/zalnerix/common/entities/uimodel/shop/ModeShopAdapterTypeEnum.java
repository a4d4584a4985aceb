/*
 * Two shop adapter modes with no data of their own; getEntries lists them in declaration order,
 * SEARCHDOOFINDERPRODUCTS first.
 */
package com.zalnerix.common.entities.uimodel.shop;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ModeShopAdapterTypeEnum {
    SEARCHDOOFINDERPRODUCTS, GETPRODUCTS;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
