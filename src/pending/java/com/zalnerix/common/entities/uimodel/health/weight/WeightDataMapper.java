/*
 * Turns one weight reading into the ordered rows of a measurement details list, one
 * WeightDataDetails or WeightDataProDetails per metric. Each row pairs a WeightDataDetailsType
 * with a formatted value, a unit text or null, and an Integer id that stays the same per metric.
 * Weight, muscle mass and bone mass are multiplied by 2.20462 when the regional centimeter text is
 * not "cm". Percentages, IMC, visceral fat and calories are never converted. Values go through
 * roundToDecimals with 2 decimals and then formatDecimal, except daily calories, which come from
 * WeightDataKt.diaryComsumedCalies as a plain integer string.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;

import curves.CurveUtilsKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class WeightDataMapper {
    public static final int $stable = 0;
    /**
     * The private constructor makes this the only instance, and the mapper keeps no state between
     * calls.
     */
    public static final WeightDataMapper INSTANCE = new WeightDataMapper();

    private WeightDataMapper() {
    }

    /**
     * Returns nine rows in this order: weight, body fat, muscle mass, IMC, visceral fat, basal
     * metabolism, daily calories, bone mass, water. This differs from the enum's order, where bone
     * mass comes before daily calories.
     */
    public final ArrayList<WeightDataDetails> getListWeightDetailsBascule(WeightData weightData, RegionalConfigurationDataSettings regionalConfigurationDataSettings, ActivityLevel activityLevel) {
        Intrinsics.checkNotNullParameter(weightData, "data");
        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfiguration");
        Intrinsics.checkNotNullParameter(activityLevel, "activityLevel");
        WeightDataDetailsType weightType = WeightDataDetailsType.WEIGHT;
        float weight = weightData.getWeight();
        // Non-metric settings show masses in pounds
        if (!Intrinsics.areEqual(regionalConfigurationDataSettings.getCentimetersText(), "cm")) {
            // For example, 80 becomes about 176.37 before rounding; a null centimeter text also
            // counts as non-metric because areEqual is null-safe.
            weight = (float) (weight * 2.20462d);
        }
        String weightText = CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(2, weight));
        WeightDataDetailsType bodyFatType = WeightDataDetailsType.BODY_FAT;
        // Body fat is a percentage, so it skips the pound conversion and gets the literal "%"
        // unit.
        String bodyFatText = CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(2, weightData.getBodyFat()));
        WeightDataDetailsType muscleMassType = WeightDataDetailsType.MUSCLE_MASS;
        float muscleMass = weightData.getMuscleMass();
        // This repeats the same metric test, so weight and muscle mass always share one unit
        // system.
        if (!Intrinsics.areEqual(regionalConfigurationDataSettings.getCentimetersText(), "cm")) {
            muscleMass = (float) (muscleMass * 2.20462d);
        }
        // IMC and visceral fat pass null as their unit text, while the mass rows use
        // getKilogramsText whether or not the value was converted. Daily calories come from basal
        // metabolism and the activity level, so 1500 with a factor of 1.2 gives "1800" Kcal. Bone
        // mass is converted inline with the same "cm" test.
        return CollectionsKt.arrayListOf(new WeightDataDetails[]{new WeightDataDetails(weightType, weightText, regionalConfigurationDataSettings.getKilogramsText(), Integer.valueOf(2131952751)), new WeightDataDetails(bodyFatType, bodyFatText, "%", Integer.valueOf(2131952844)), new WeightDataDetails(muscleMassType, CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(2, muscleMass)), regionalConfigurationDataSettings.getKilogramsText(), Integer.valueOf(2131953091)), new WeightDataDetails(WeightDataDetailsType.IMC, CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(2, weightData.getImc())), null, Integer.valueOf(2131952968), 4, null), new WeightDataDetails(WeightDataDetailsType.VISCERAL_FAT, CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(2, weightData.getVisceralFat())), null, Integer.valueOf(2131952434), 4, null), new WeightDataDetails(WeightDataDetailsType.BASAL_METABOLISM, CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(2, weightData.getBasalMetabolism())), "Kcal", Integer.valueOf(2131953687)), new WeightDataDetails(WeightDataDetailsType.DIARY_CALORIES, String.valueOf(WeightDataKt.diaryComsumedCalies(activityLevel, weightData.getBasalMetabolism())), "Kcal", Integer.valueOf(2131952593)), new WeightDataDetails(WeightDataDetailsType.BONE_MASS, CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(2, !Intrinsics.areEqual(regionalConfigurationDataSettings.getCentimetersText(), "cm") ? (float) (weightData.getBoneMass() * 2.20462d) : weightData.getBoneMass())), regionalConfigurationDataSettings.getKilogramsText(), Integer.valueOf(2131953090)), new WeightDataDetails(WeightDataDetailsType.PORCENTAGE_WATER, CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(2, weightData.getPercentageWater())), "%", Integer.valueOf(2131953775))});
    }

    /**
     * This overload reads body fat from getBodyFatPercentage and returns the same nine metrics,
     * but moves visceral fat to the end: weight, body fat, muscle mass, IMC, basal metabolism,
     * daily calories, bone mass, water, visceral fat.
     */
    public final ArrayList<WeightDataProDetails> getListWeightDetailsBascule(WeightDataPro weightDataPro, RegionalConfigurationDataSettings regionalConfigurationDataSettings, ActivityLevel activityLevel) {
        Intrinsics.checkNotNullParameter(weightDataPro, "data");
        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfiguration");
        Intrinsics.checkNotNullParameter(activityLevel, "activityLevel");
        WeightDataDetailsType weightType = WeightDataDetailsType.WEIGHT;
        float weight = weightDataPro.getWeight();
        // Non-metric settings show masses in pounds
        if (!Intrinsics.areEqual(regionalConfigurationDataSettings.getCentimetersText(), "cm")) {
            weight = (float) (weight * 2.20462d);
        }
        String weightText = CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(2, weight));
        WeightDataDetailsType bodyFatType = WeightDataDetailsType.BODY_FAT;
        String bodyFatText = CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(2, weightDataPro.getBodyFatPercentage()));
        WeightDataDetailsType muscleMassType = WeightDataDetailsType.MUSCLE_MASS;
        float muscleMass = weightDataPro.getMuscleMass();
        // Muscle mass uses the same "cm" test as weight and is multiplied by 2.20462 otherwise.
        String centimetersText = regionalConfigurationDataSettings.getCentimetersText();
        if (!Intrinsics.areEqual(centimetersText, "cm")) {
            muscleMass = (float) (muscleMass * 2.20462d);
        }
        // Each metric keeps the same Integer id, unit and 2-decimal rounding as in the WeightData
        // overload; only the position of visceral fat differs.
        return CollectionsKt.arrayListOf(new WeightDataProDetails[]{new WeightDataProDetails(weightType, weightText, regionalConfigurationDataSettings.getKilogramsText(), Integer.valueOf(2131952751)), new WeightDataProDetails(bodyFatType, bodyFatText, "%", Integer.valueOf(2131952844)), new WeightDataProDetails(muscleMassType, CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(2, muscleMass)), regionalConfigurationDataSettings.getKilogramsText(), Integer.valueOf(2131953091)), new WeightDataProDetails(WeightDataDetailsType.IMC, CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(2, weightDataPro.getImc())), null, Integer.valueOf(2131952968), 4, null), new WeightDataProDetails(WeightDataDetailsType.BASAL_METABOLISM, CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(2, weightDataPro.getBasalMetabolism())), "Kcal", Integer.valueOf(2131953687)), new WeightDataProDetails(WeightDataDetailsType.DIARY_CALORIES, String.valueOf(WeightDataKt.diaryComsumedCalies(activityLevel, weightDataPro.getBasalMetabolism())), "Kcal", Integer.valueOf(2131952593)), new WeightDataProDetails(WeightDataDetailsType.BONE_MASS, CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(2, !Intrinsics.areEqual(regionalConfigurationDataSettings.getCentimetersText(), "cm") ? (float) (weightDataPro.getBoneMass() * 2.20462d) : weightDataPro.getBoneMass())), regionalConfigurationDataSettings.getKilogramsText(), Integer.valueOf(2131953090)), new WeightDataProDetails(WeightDataDetailsType.PORCENTAGE_WATER, CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(2, weightDataPro.getPercentageWater())), "%", Integer.valueOf(2131953775)), new WeightDataProDetails(WeightDataDetailsType.VISCERAL_FAT, CurveUtilsKt.formatDecimal(CurveUtilsKt.roundToDecimals(2, weightDataPro.getVisceralFat())), null, Integer.valueOf(2131952434), 4, null)});
    }
}
