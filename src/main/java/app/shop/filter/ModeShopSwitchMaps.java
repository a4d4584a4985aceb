/*
 * Builds an ordinal-to-case table once, when the class loads, so a switch on
 * ModeShopAdapterTypeEnum can jump by ordinal. GETPRODUCTS maps to 1, SEARCHDOOFINDERPRODUCTS to
 * 2, and any other constant keeps 0.
 */
package app.shop.filter;

import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum;

import app.ui3.SortOrder;

/**
 * Ordinal lookup tables for switches over ModeShopAdapterTypeEnum and SortOrder.
 */
public abstract class ModeShopSwitchMaps {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$shop$ModeShopAdapterTypeEnum;

    static {
        // Sized from values() at run time, so every ordinal present has a slot even if the enum
        // gains constants.
        int[] modeMap = new int[ModeShopAdapterTypeEnum.values().length];
        // Each write is guarded by NoSuchFieldError, so a constant missing at run time leaves its
        // slot at 0 instead of failing class initialisation.
        try {
            modeMap[ModeShopAdapterTypeEnum.GETPRODUCTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[ModeShopAdapterTypeEnum.SEARCHDOOFINDERPRODUCTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$shop$ModeShopAdapterTypeEnum = modeMap;
        int[] sortMap = new int[SortOrder.values().length];
        try {
            sortMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SortOrder priceAscending = SortOrder.PRICE_ASCENDING;
            sortMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SortOrder priceAscending = SortOrder.PRICE_ASCENDING;
            sortMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SortOrder priceAscending = SortOrder.PRICE_ASCENDING;
            sortMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
