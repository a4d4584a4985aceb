/*
 * Holds weight mapping helpers: a daily calorie estimate from basal metabolism times an activity
 * factor, and conversions of WeightDataPro and WeightData into request and unit data objects.
 * WeightDataMapper uses the calorie estimate for its DIARY_CALORIES row.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.health.weightpro.SendMeasurementsProData;
import com.zalnerix.common.entities.api.health.weightpro.SendMeasurementsProDetail;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;

import kotlin.math.MathKt;

public final class WeightDataKt {
    public static final int diaryComsumedCalies(ActivityLevel activityLevel, double basalMetabolism) {
        Intrinsics.checkNotNullParameter(activityLevel, "<this>");
        // roundToInt rounds to the nearest integer with ties going up, so a factor of 1.2 times
        // 1500 gives 1800. It throws on NaN and clamps results beyond the Int range.
        return MathKt.roundToInt(activityLevel.getActivityFactor() * basalMetabolism);
    }

    public static final SendMeasurementsProData toSendMeasurementsData(WeightDataPro weightDataPro) {
        Intrinsics.checkNotNullParameter(weightDataPro, "<this>");
        // Arguments are positional: the detail object takes body fat kilograms for trunk, left
        // leg, left arm, right leg and right arm, then muscle kilograms in the same order.
        return new SendMeasurementsProData(weightDataPro.getBodyFatPercentage(), weightDataPro.getImc(), weightDataPro.getBasalMetabolism(), weightDataPro.getDate(), new SendMeasurementsProDetail(weightDataPro.getBodyFatKgTrunk(), weightDataPro.getBodyFatKgLeftLeg(), weightDataPro.getBodyFatKgLeftArm(), weightDataPro.getBodyFatKgRightLeg(), weightDataPro.getBodyFatKgRightArm(), weightDataPro.getMuscleKgTrunk(), weightDataPro.getMuscleKgLeftLeg(), weightDataPro.getMuscleKgLeftArm(), weightDataPro.getMuscleKgRightLeg(), weightDataPro.getMuscleKgRightArm()), weightDataPro.getHeight(), weightDataPro.getMuscleMass(), weightDataPro.getVisceralFat(), weightDataPro.getPercentageWater(), weightDataPro.getWeight(), weightDataPro.getBoneMass());
    }

    public static final WeightUnitData toWeightUnitData(WeightData weightData) {
        Intrinsics.checkNotNullParameter(weightData, "<this>");
        // Only the measurement values are copied, each by position; the other slots get empty
        // strings and zeros.
        return new WeightUnitData(weightData.getAdiposity(), "", 0, "", weightData.getCalories(), "", weightData.getDate(), "", weightData.getImc(), "", weightData.getBoneMass(), "", weightData.getBodyFat(), "", weightData.getMuscleMass(), "", 0, "", weightData.getBasalMetabolism(), weightData.getPercentageWater(), "", 0, weightData.getWeight());
    }
}
