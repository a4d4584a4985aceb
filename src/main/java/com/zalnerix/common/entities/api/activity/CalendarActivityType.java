/*
 * Lists the nine calendar entry kinds, with ids 1 to 9 that toCalendarLogs compares against an
 * item's integer type. getId exposes each id, and getEntries returns the constants in declaration
 * order.
 */
package com.zalnerix.common.entities.api.activity;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CalendarActivityType {
    WORKOUT_ROUTINE_SESSION(1),
    WORKOUT(2),
    ACTIVITY(3),
    VIRTUAL_VIDEO(4),
    MANUALLY_ADDED_SPORT(5),
    MANUALLY_ADDED_ACTIVITY(6),
    PROGRAM_ACTIVITY(7),
    PROGRAM_VIRTUAL(8),
    PROGRAM_SPORT(9);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    CalendarActivityType(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
