/*
 * Declares three Serializable result levels; getEntries returns one list, built once from
 * values(), in declaration order.
 */
package com.zalnerix.common.entities.uimodel.commons;

import kotlin.enums.EnumEntriesKt;

import java.io.Serializable;

import kotlin.enums.EnumEntries;

public enum LevelResultScreen implements Serializable {
    SUCCESS,
    WARNING,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
