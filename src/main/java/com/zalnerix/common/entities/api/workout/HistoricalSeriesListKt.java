/*
 * Converts a historical series record from the API into the workout UI's HistoricalSerie,
 * formatting numeric strings through ButtonBindingAdapters.formatValue and mapping type codes to
 * enums. toHistoricalSerie checks the receiver for null and delegates to the private builder.
 */
package com.zalnerix.common.entities.api.workout;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import workout.navigation.ButtonBindingAdapters;

import com.zalnerix.common.entities.uimodel.workout.HistoricalSerie;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;

public final class HistoricalSeriesListKt {
    private static final HistoricalSerie getHistoricalSerie(HistoricalSerieDto historicalSerieDto) {
        String idWorkout = historicalSerieDto.getIdWorkout();
        String idWorkoutDetail = historicalSerieDto.getIdWorkoutDetail();
        String dateCompleted = historicalSerieDto.getDateCompleted();
        int numberSerie = historicalSerieDto.getNumberSerie();

        // A null or blank volume is shown as "0" without calling formatValue; intensity follows
        // the same rule below.
        String volumeValue = (historicalSerieDto.getVolumeValue() == null || StringsKt.isBlank(historicalSerieDto.getVolumeValue())) ? "0" : ButtonBindingAdapters.formatValue(historicalSerieDto.getVolumeValue());
        // A missing volume type, or one for which WorkoutVolumenType.getType returns null, falls
        // back to REPETITIONS; intensity likewise falls back to KILOGRAMS.
        WorkoutVolumenType type = (historicalSerieDto.getVolumeType() == null || (type = WorkoutVolumenType.Companion.getType(historicalSerieDto.getVolumeType())) == null) ? WorkoutVolumenType.REPETITIONS : type;
        String intensityValue = (historicalSerieDto.getIntensityValue() == null || StringsKt.isBlank(historicalSerieDto.getIntensityValue())) ? "0" : ButtonBindingAdapters.formatValue(historicalSerieDto.getIntensityValue());
        WorkoutIntensityType type2 = (historicalSerieDto.getIntensityType() == null || (type2 = WorkoutIntensityType.Companion.getType(historicalSerieDto.getIntensityType())) == null) ? WorkoutIntensityType.KILOGRAMS : type2;
        String effortValue = historicalSerieDto.getEffortValue();
        // Effort is handled differently: a blank string is still passed to formatValue, and only a
        // null effort value ends up as an empty string.
        String formattedEffort = effortValue != null ? ButtonBindingAdapters.formatValue(effortValue) : null;
        // Unlike volume and intensity, the effort type has no default here; whatever
        // WorkoutEffortType.getType returns is stored.
        return new HistoricalSerie(idWorkout, idWorkoutDetail, dateCompleted, numberSerie, volumeValue, type, intensityValue, type2, formattedEffort != null ? formattedEffort : "", WorkoutEffortType.Companion.getType(historicalSerieDto.getEffortType()));
    }

    public static final HistoricalSerie toHistoricalSerie(HistoricalSerieDto historicalSerieDto) {
        Intrinsics.checkNotNullParameter(historicalSerieDto, "<this>");
        return getHistoricalSerie(historicalSerieDto);
    }
}
