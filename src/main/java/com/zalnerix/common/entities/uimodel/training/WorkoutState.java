/*
 * Defines the three states a workout can be in, each pairing a numeric value with an icon. Unlike
 * the other enums here, both fields have public setters, so changing one alters that shared
 * constant for every caller in the process.
 */
package com.zalnerix.common.entities.uimodel.training;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WorkoutState {

    COMPLETED(0, 2131231057),
    CANCELED(1, 2131231050),
    PENDING(2, 2131231205);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    // Drawable resource id
    private int icon;
    private int value;

    WorkoutState(int value, int icon) {
        this.value = value;
        this.icon = icon;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
