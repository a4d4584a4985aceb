package com.zalnerix.common.entities.uimodel.health.weight;

import app.common.util.Intrinsics;

import enums.EnumEntryList;

public enum WeightDetailsType {
    BASCULE,
    HISTORICAL;

    /**
     * Built once when the class loads; getEntries() returns this same list every call.
     */
    private static final EnumEntryList $ENTRIES = Intrinsics.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
