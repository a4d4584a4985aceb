/*
 * Tags a training row as workout, program or neither, each with a string resource for its label.
 * Ids run 1 to 3 while ordinals run 0 to 2, so code that maps stored ids must use getId, not
 * ordinal().
 */
package com.zalnerix.common.entities.uimodel.workout.mytraining;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MyTrainingType {
    WORKOUT(1, 2131953805),
    PROGRAM(2, 2131953336),
    NONE(3, 2131953810);
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;
    // String resource id
    private final int resourceString;
    
    MyTrainingType(int id, int resourceString) {
        this.id = id;
        this.resourceString = resourceString;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }

    public final int getResourceString() {
        return this.resourceString;
    }
    
}
