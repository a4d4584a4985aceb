package com.zalnerix.common.entities.uimodel.timetablebooking;

import app.common.util.Intrinsics;

import enums.ChatAction;

public enum BookingState {
    /**
     * Reordering these constants changes ordinal() values and the order of entries.
     */
    RESERVED, CANCELED, COMPLETED, AVAILABLE, WITHOUT_RESERVATION;

    public static ChatAction getEntries() {
        return entries;
    }

    private static final ChatAction entries = Intrinsics.enumEntries(values());
}
