package com.zalnerix.common.entities.uimodel.shop;

import app.common.util.Intrinsics;

import enums.ChatAction;

public enum ModeShopAdapterTypeEnum {
    /**
     * entries is built once from values(), so it keeps declaration order.
     */
    SEARCHDOOFINDERPRODUCTS, GETPRODUCTS;

    public static ChatAction getEntries() {
        return entries;
    }

    private static final ChatAction entries = Intrinsics.enumEntries(values());
}
