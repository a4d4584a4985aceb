/*
 * Defines two weight tabs, DATA with id 0 and STATUS with id 1, each paired with an int named as a
 * string resource; the getters return both unchanged.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TabsWeightType {
    DATA(0, 2131952714),
    STATUS(1, 2131953305);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;
    private final int resourceString;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private TabsWeightType(int id, int resourceString) {
        this.id = id;
        this.resourceString = resourceString;
    }

    public final int getId() {
        return this.id;
    }

    public final int getResourceString() {
        return this.resourceString;
    }
}
