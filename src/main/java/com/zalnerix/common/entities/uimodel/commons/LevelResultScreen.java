package com.zalnerix.common.entities.uimodel.commons;

import app.common.util.Intrinsics;

import java.io.Serializable;

import kotlin.enums.EnumEntries;

public enum LevelResultScreen implements Serializable {
    SUCCESS,
    WARNING,
    ERROR;

    /**
     * Built once when the class loads; getEntries() returns this same list on every call.
     */
    private static final EnumEntries $ENTRIES = Intrinsics.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
