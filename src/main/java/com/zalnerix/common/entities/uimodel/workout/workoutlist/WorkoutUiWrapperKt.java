/*
 * Maps workout-editing UI models back to API objects: a series into a Series and a whole workout
 * into a WorkoutDataDto. Each optional type object is reduced to its numeric id, or to null when
 * absent. Details are converted item by item through WorkoutItem.toWorkoutBlockDetail, in list
 * order.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.workout.Series;
import com.zalnerix.common.entities.api.workout.WorkoutDataDto;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WorkoutUiWrapperKt {
    public static final Series toSeriesDto(WorkoutSeries workoutSeries) {
        Integer volumenTypeId;
        Integer intensityTypeId;
        Integer effortTypeId;
        Intrinsics.checkNotNullParameter(workoutSeries, "<this>");
        String idWorkoutExercise = workoutSeries.getIdWorkoutExercise();
        int numberSerie = workoutSeries.getNumberSerie();
        WorkoutVolumenType volumenType = workoutSeries.getVolumenType();
        // A null type object becomes a null id rather than a default, so the API receives no type
        // for that slot.
        if (volumenType != null) {
            volumenTypeId = Integer.valueOf(volumenType.getIdWorkoutVolumenType());
        } else {
            volumenTypeId = null;
        }
        String volumenValue = workoutSeries.getVolumenValue();
        WorkoutIntensityType intensityType = workoutSeries.getIntensityType();
        if (intensityType != null) {
            intensityTypeId = Integer.valueOf(intensityType.getIdWorkoutIntensityType());
        } else {
            intensityTypeId = null;
        }
        String intensityValue = workoutSeries.getIntensityValue();
        WorkoutEffortType effortType = workoutSeries.getEffortType();
        if (effortType != null) {
            effortTypeId = Integer.valueOf(effortType.getIdWorkoutEffortType());
        } else {
            effortTypeId = null;
        }
        String effortValue = workoutSeries.getEffortValue();
        // The constructor takes each value before its type id, the reverse of the read order
        // above. Each pair mixes String and Integer, but swapping two whole pairs, such as volumen
        // with intensity, would still compile.
        return new Series(idWorkoutExercise, numberSerie, volumenValue, volumenTypeId, intensityValue, intensityTypeId, effortValue, effortTypeId);
    }

    public static final WorkoutDataDto toWorkoutData(WorkoutUiData workoutUiData) {
        Intrinsics.checkNotNullParameter(workoutUiData, "<this>");
        String name = workoutUiData.getName();
        String description = workoutUiData.getDescription();
        boolean isFavorite = workoutUiData.isFavorite();
        String urlImage = workoutUiData.getUrlImage();
        List<WorkoutItem> details = workoutUiData.getDetails();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(details, 10));
        for (WorkoutItem workoutItem : details) {
            arrayList.add(workoutItem.toWorkoutBlockDetail());
        }
        // The second and sixth arguments are sent as null, and the image url comes first, ahead of
        // the name.
        return new WorkoutDataDto(urlImage, null, name, description, isFavorite, null, arrayList);
    }
}
