/*
 * Five booking states carrying no data; ordinals follow declaration order, so RESERVED is 0 and
 * WITHOUT_RESERVATION is 4.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BookingState {
    RESERVED, CANCELED, COMPLETED, AVAILABLE, WITHOUT_RESERVATION;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
