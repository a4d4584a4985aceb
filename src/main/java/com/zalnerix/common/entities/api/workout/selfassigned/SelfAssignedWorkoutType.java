/*
 * Lists the three self-assigned workout kinds. Each kind pairs a numeric id from 1 to 3 with an
 * int kept as resourceString, and entries exposes the constants in declaration order: ROUTINE,
 * WORKOUT, PROGRAMS.
 */
package com.zalnerix.common.entities.api.workout.selfassigned;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SelfAssignedWorkoutType {
    ROUTINE(1, 2131953453),
    WORKOUT(2, 2131953808),
    PROGRAMS(3, 2131953337);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int id;
    private final int resourceString;

    SelfAssignedWorkoutType(int id, int resourceString) {
        this.id = id;
        this.resourceString = resourceString;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getId() {
        return this.id;
    }

    public final int getResourceString() {
        return this.resourceString;
    }
}
