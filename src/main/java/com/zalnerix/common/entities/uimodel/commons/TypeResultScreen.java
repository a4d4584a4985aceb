/*
 * Lists seven Serializable result-screen layouts; getEntries gives a single list of them in
 * declaration order, built once from values() when the enum loads.
 */
package com.zalnerix.common.entities.uimodel.commons;

import kotlin.enums.EnumEntriesKt;

import java.io.Serializable;

import kotlin.enums.EnumEntries;

public enum TypeResultScreen implements Serializable {
    DOUBLE_TEXT,
    DOUBLE_TEXT_WITH_STAND_OUT,
    TRIPLE_TEXT,
    DOUBLE_BUTTON_TEXT,
    TRIPLE_BUTTON_TEXT,
    SATISFACTION,
    ADD_BOOKING_CALENDAR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
