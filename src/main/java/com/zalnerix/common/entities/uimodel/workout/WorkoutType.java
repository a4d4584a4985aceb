/*
 * Names the three kinds of training content, each with a fixed numeric id from 0 to 2 that matches
 * its ordinal and a string resource for its label; getEntries returns the EnumEntries list built
 * once from values().
 */
package com.zalnerix.common.entities.uimodel.workout;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WorkoutType {
    WORKOUT(0, 2131953808),
    ROUTINES(1, 2131953453),
    PROGRAMS(2, 2131953337);
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;
    // String resource id
    private final int typeName;
    
    WorkoutType(int id, int typeName) {
        this.id = id;
        this.typeName = typeName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }

    public final int getTypeName() {
        return this.typeName;
    }
    
}
