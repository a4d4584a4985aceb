/*
 * Enumerates seven body regions, each carrying one int id used to label it, and exposes them in
 * declaration order through a Kotlin EnumEntries list.
 */
package com.zalnerix.common.entities.uimodel.healthtest;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MuscleGroup {
    // string resource ids of the group names
    CHEST(2131953126),
    WAIST(2131953131),
    NECK(2131953129),
    BACK(2131953125),
    LEGS(2131953128),
    SHOULDER(2131953130),
    ARM(2131953124);

    /**
     * Not final, so setResourceName changes the id for every user of that constant in the process,
     * since each enum constant is a single shared instance.
     */
    private int resourceName;

    MuscleGroup(int resourceName) {
        this.resourceName = resourceName;
    }

    public final int getResourceName() {
        return resourceName;
    }

    public final void setResourceName(int resourceName) {
        this.resourceName = resourceName;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * values() returns a fresh array, but this list is built once at class load, so getEntries
     * hands back the same instance on each call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
