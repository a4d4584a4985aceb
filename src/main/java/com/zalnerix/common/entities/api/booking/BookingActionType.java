/*
 * Two booking actions, cancel and book, carrying no data; getEntries returns them in declaration
 * order.
 */
package com.zalnerix.common.entities.api.booking;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BookingActionType {
    CANCEL_APPOINTMENT,
    BOOK_APPOINTMENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
