/*
 * At class load, fills a table sized to the number of SortOrder constants, giving ordinals 0 to 3
 * the case numbers 1 to 4 in that order.
 */
package shop.filter;

import app.ui3.SortOrder;

// Maps sort order ordinals to switch case numbers.
public abstract class SortOrderSwitchMap {
    public static final int[] $SwitchMap$sorting$SortOrder;

    static {
        int[] mapping = new int[SortOrder.values().length];
        try {
            // Slots are written by position rather than by each constant's ordinal, so SortOrder
            // needs at least four constants for this class to load.
            SortOrder sortOrder = SortOrder.PRICE_ASCENDING;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SortOrder sortOrder = SortOrder.PRICE_ASCENDING;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SortOrder sortOrder = SortOrder.PRICE_ASCENDING;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SortOrder sortOrder = SortOrder.PRICE_ASCENDING;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sorting$SortOrder = mapping;
    }
}
