/*
 * Names seven score categories, each with a name, color and icon resource id for display, and
 * lists them through a Kotlin EnumEntries view in declaration order.
 */
package com.zalnerix.common.entities.uimodel.score;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ScoreType {
    // string, color and drawable resource ids
    RISK_FACTORS(2131953447, 2131100398, 2131231128),
    HEALTH_PERCEPTION(2131952933, 2131100394, 2131231278),
    SLEEP_QUALITY(2131953560, 2131100396, 2131231227),
    MENTAL_HEALTH(2131953097, 2131100397, 2131231163),
    NUTRITION_DIET(2131953245, 2131100395, 2131231089),
    PHYSICAL_ACTIVITY(2131953302, 2131100392, 2131231253),
    PHYSICAL_CAPACITY(2131953304, 2131100393, 2131231176);

    /**
     * All three fields are mutable; since each constant is a single shared instance, a setter call
     * changes what every later reader in the process sees for that category.
     */
    private int nameId;
    private int resourceColor;
    private int resourceIcon;

    ScoreType(int nameId, int resourceColor, int resourceIcon) {
        this.nameId = nameId;
        this.resourceColor = resourceColor;
        this.resourceIcon = resourceIcon;
    }

    public final int getNameId() {
        return nameId;
    }

    public final void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public final int getResourceColor() {
        return resourceColor;
    }

    public final void setResourceColor(int resourceColor) {
        this.resourceColor = resourceColor;
    }

    public final int getResourceIcon() {
        return resourceIcon;
    }

    public final void setResourceIcon(int resourceIcon) {
        this.resourceIcon = resourceIcon;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Created from values() once at class init; getEntries reuses it rather than cloning an array
     * per call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
