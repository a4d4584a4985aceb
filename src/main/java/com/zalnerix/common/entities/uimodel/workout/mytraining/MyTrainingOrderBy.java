/*
 * Lists the sort orders the training list can use, each holding only a string resource id for its
 * label; NONE is a real constant, so "no ordering" is expressed without null.
 */
package com.zalnerix.common.entities.uimodel.workout.mytraining;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MyTrainingOrderBy {
    OLDER(2131951671),
    A_Z(2131951669),
    Z_A(2131951672),
    NONE(2131953573);
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    // String resource id
    private final int resourceString;

    MyTrainingOrderBy(int resourceString) {
        this.resourceString = resourceString;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getResourceString() {
        return this.resourceString;
    }
}
