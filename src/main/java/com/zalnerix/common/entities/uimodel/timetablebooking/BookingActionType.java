/*
 * Two booking actions with no attached data; getEntries returns them in declaration order,
 * CANCEL_APPOINTMENT first at ordinal 0.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BookingActionType {
    CANCEL_APPOINTMENT, BOOK_APPOINTMENT;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
