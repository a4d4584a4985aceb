/*
 * Builds one-line labels for fat mass, fat percentage and muscle mass. Each label reads its
 * caption from an Android string resource, passes the value to roundToDecimals with 1 decimal,
 * then to formatDecimal, and joins caption, value and unit as "caption: value unit.". The two mass
 * labels convert kilograms to pounds when the regional centimeter text is not exactly "cm". The
 * percentage label never converts.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;

import numbers.CurveUtilsKt;

import java.util.Arrays;

public final class WeightDataAdvanceKt {
    public static final String getGreaseLabel(float value, Context context, RegionalConfigurationDataSettings regionalConfigurationDataSettings) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfiguration");
        float mass = value;
        // Non-metric settings show the mass in pounds
        if (!Intrinsics.areEqual(regionalConfigurationDataSettings.getCentimetersText(), "cm")) {
            // Intrinsics.areEqual is null-safe, so a null centimeter text also counts as
            // non-metric; for example, 70 becomes about 154.32 before rounding.
            mass = (float) (mass * 2.20462d);
        }
        String string = context.getString(2131952908);
        String formattedValue = CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(1, mass));
        String kilogramsText = regionalConfigurationDataSettings.getKilogramsText();
        // The unit text comes from getKilogramsText as is, whether or not the value was converted.
        return String.format("%s: %s %s.", Arrays.copyOf(new Object[]{string, formattedValue, kilogramsText}, 3));
    }

    public static final String getGreasePercentageLabel(float value, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131952908);
        String formattedValue = CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(1, value));
        // This uses the same caption resource as getGreaseLabel, so the two labels differ only in
        // their value and unit.
        return String.format("%s: %s %s.", Arrays.copyOf(new Object[]{string, formattedValue, "%"}, 3));
    }

    public static final String getMuscleLabel(float value, Context context, RegionalConfigurationDataSettings regionalConfigurationDataSettings) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfiguration");
        float mass = value;
        // Non-metric settings show the mass in pounds
        if (!Intrinsics.areEqual(regionalConfigurationDataSettings.getCentimetersText(), "cm")) {
            mass = (float) (mass * 2.20462d);
        }
        String string = context.getString(2131953122);
        String formattedValue = CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(1, mass));
        String kilogramsText = regionalConfigurationDataSettings.getKilogramsText();
        return String.format("%s: %s %s.", Arrays.copyOf(new Object[]{string, formattedValue, kilogramsText}, 3));
    }
}
