/*
 * Pairs a date string with an integer fc value as one mutable reading; the date may not be null,
 * checked in both the constructor and setDate, while fc takes any int, zero or negative included.
 */
package com.zalnerix.common.entities.uimodel.healthtest;

import kotlin.jvm.internal.Intrinsics;

public final class RockportValue {
    public static final int $stable = 8;
    private String date;
    private int fc;

    public RockportValue(String date, int fc) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.fc = fc;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.date = date;
    }

    public final int getFc() {
        return this.fc;
    }

    public final void setFc(int fc) {
        this.fc = fc;
    }
}
