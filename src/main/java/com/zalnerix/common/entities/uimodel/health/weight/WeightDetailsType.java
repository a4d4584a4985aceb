/*
 * Declares two weight detail views, BASCULE and HISTORICAL; getEntries returns them as a list in
 * that order.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WeightDetailsType {
    BASCULE,
    HISTORICAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
