package com.zalnerix.common.entities.uimodel.commons;

import app.common.util.Intrinsics;

import java.io.Serializable;

import enums.EnumEntryList;

public enum LevelResultScreen implements Serializable {
    SUCCESS,
    WARNING,
    ERROR;

    /**
     * Built once when the class loads; getEntries() returns this same list on every call.
     */
    private static final EnumEntryList $ENTRIES = Intrinsics.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
