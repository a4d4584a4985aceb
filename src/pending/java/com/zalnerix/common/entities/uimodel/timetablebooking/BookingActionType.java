package com.zalnerix.common.entities.uimodel.timetablebooking;

import app.common.util.Intrinsics;

import enums.ChatAction;

public enum BookingActionType {
    /**
     * These constants carry no data beyond their name and ordinal.
     */
    CANCEL_APPOINTMENT, BOOK_APPOINTMENT;

    public static ChatAction getEntries() {
        return entries;
    }

    private static final ChatAction entries = Intrinsics.enumEntries(values());
}
