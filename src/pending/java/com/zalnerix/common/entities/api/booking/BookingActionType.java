package com.zalnerix.common.entities.api.booking;

import runtime.KotlinRuntime;

import chat.ChatAction;

/**
 * Carries no id. Constants differ only by name and declaration order.
 */
public enum BookingActionType {
    CANCEL_APPOINTMENT,
    BOOK_APPOINTMENT;

    private static final ChatAction $ENTRIES = KotlinRuntime.enumEntries(values());

    public static ChatAction getEntries() {
        return $ENTRIES;
    }
}
