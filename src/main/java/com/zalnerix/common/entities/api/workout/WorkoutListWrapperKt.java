/*
 * Turns a workout's API payload into the UI tree held by WorkoutUiData. toWorkoutUiData walks the
 * top-level details and, based on each detail's type id, builds an exercise item, a superseries
 * item or a plain block item. A superseries converts its nested exercise details with
 * toWorkoutExerciseItem, and each exercise converts its series with toWorkoutSeries. Missing ids
 * fall back to -1, missing rest time to 0, and missing images to a placeholder URL.
 */
package com.zalnerix.common.entities.api.workout;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;


public final class WorkoutListWrapperKt {

    /**
     * Used by toWorkoutUiData for any detail whose type is neither exercise nor superseries; it
     * keeps only name, id, type and order.
     */
    public static final WorkoutBlockItem toWorkoutBlockItem(WorkoutBlockDetail workoutBlockDetail) {
        Intrinsics.checkNotNullParameter(workoutBlockDetail, "<this>");
        return new WorkoutBlockItem(workoutBlockDetail.getName(), workoutBlockDetail.getId(), WorkoutItemType.Companion.getType(workoutBlockDetail.getType()), workoutBlockDetail.getOrder(), null);
    }

    /**
     * Copies an exercise detail field by field, substituting defaults for absent values. The
     * exercise, workout-type and muscle-group ids default to -1, rest time to 0, and image and
     * thumbnail to a shared placeholder URL. numberOfSeries, the observations and the description
     * stay nullable.
     */
    public static final WorkoutExerciseItem toWorkoutExerciseItem(WorkoutBlockDetail workoutBlockDetail) {
        Collection seriesItems;
        Intrinsics.checkNotNullParameter(workoutBlockDetail, "<this>");
        String title = workoutBlockDetail.getTitle();
        String id = workoutBlockDetail.getId();
        String image = workoutBlockDetail.getImage();
        // Image and thumbnail fall back independently, so an exercise that has only a thumbnail
        // still gets the placeholder as its main image.
        if (image == null) {
            image = "https://cdn.example/tasks/no-photo.jpg";
        }
        String imageUrl = image;
        String imageThumbnail = workoutBlockDetail.getImageThumbnail();
        if (imageThumbnail == null) {
            imageThumbnail = "https://cdn.example/tasks/no-photo.jpg";
        }
        String thumbnailUrl = imageThumbnail;
        String video = workoutBlockDetail.getVideo();
        String videoEmbedded = workoutBlockDetail.getVideoEmbedded();
        Integer idExercise = workoutBlockDetail.getIdExercise();
        int idExerciseValue = idExercise != null ? idExercise.intValue() : -1;
        String idWorkoutSuperSerie = workoutBlockDetail.getIdWorkoutSuperSerie();
        int order = workoutBlockDetail.getOrder();
        Integer idTypeWorkout = workoutBlockDetail.getIdTypeWorkout();
        int idTypeWorkoutValue = idTypeWorkout != null ? idTypeWorkout.intValue() : -1;
        WorkoutItemType type = WorkoutItemType.Companion.getType(workoutBlockDetail.getType());
        WorkoutPlatformType type2 = WorkoutPlatformType.Companion.getType(workoutBlockDetail.getIdWorkoutPlatform());
        Integer numberOfSeries = workoutBlockDetail.getNumberOfSeries();
        Integer restTime = workoutBlockDetail.getRestTime();
        int restTimeValue = restTime != null ? restTime.intValue() : 0;
        String observationStaff = workoutBlockDetail.getObservationStaff();
        String observationMember = workoutBlockDetail.getObservationMember();
        String description = workoutBlockDetail.getDescription();
        Integer idMuscleGroup = workoutBlockDetail.getIdMuscleGroup();
        int idMuscleGroupValue = idMuscleGroup != null ? idMuscleGroup.intValue() : -1;
        String muscleGroup = workoutBlockDetail.getMuscleGroup();
        String muscleGroupSet = workoutBlockDetail.getMuscleGroupSet();
        ArrayList<WorkoutSeries> seriesList = new ArrayList<>();
        Iterable<Series> series = workoutBlockDetail.getSeries();
        if (series != null) {
            // collectionSizeOrDefault presizes the list to the iterable's size when it is a
            // Collection and to 10 otherwise; this only affects capacity.
            seriesItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(series, 10));
            Iterator<Series> it = series.iterator();
            while (it.hasNext()) {
                seriesItems.add(toWorkoutSeries(it.next()));
            }
        } else {
            // A null series list gives no series, and seriesList is always a fresh non-null list.
            seriesItems = CollectionsKt.emptyList();
        }
        seriesList.addAll(seriesItems);
        StateExercise type3 = StateExercise.Companion.getType(workoutBlockDetail.getState());
        Number cancellationReason = workoutBlockDetail.getCancellationReason();
        // The cancellation reason is mapped through CancellationReasonWorkout.getType only when
        // present; otherwise the item receives null.
        return new WorkoutExerciseItem(null, id, type, order, idWorkoutSuperSerie, title, imageUrl, thumbnailUrl, video, videoEmbedded, restTimeValue, idMuscleGroupValue, idTypeWorkoutValue, idExerciseValue, type2, observationStaff, observationMember, description, numberOfSeries, muscleGroup, muscleGroupSet, type3, cancellationReason != null ? CancellationReasonWorkout.Companion.getType(cancellationReason.intValue()) : null, seriesList);
    }


    /**
     * Maps each type code only when it is non-null, so an absent volume, intensity or effort type
     * stays null here instead of taking a default as in the historical-series mapping.
     */
    public static final WorkoutSeries toWorkoutSeries(Series series) {
        Intrinsics.checkNotNullParameter(series, "<this>");
        String idWorkoutExercise = series.getIdWorkoutExercise();
        int numberSerie = series.getNumberSerie();
        String volumeValue = series.getVolumeValue();
        Number volumeType = series.getVolumeType();
        WorkoutVolumenType type = volumeType != null ? WorkoutVolumenType.Companion.getType(volumeType.intValue()) : null;
        String intensityValue = series.getIntensityValue();
        Number intensityType = series.getIntensityType();
        WorkoutIntensityType type2 = intensityType != null ? WorkoutIntensityType.Companion.getType(intensityType.intValue()) : null;
        String effortValue = series.getEffortValue();
        Number effortType = series.getEffortType();
        return new WorkoutSeries(idWorkoutExercise, numberSerie, volumeValue, type, intensityValue, type2, effortValue, effortType != null ? WorkoutEffortType.Companion.getType(effortType.intValue()) : null);
    }

    /**
     * Builds a superseries with 0 as the default rest time and series count, and converts every
     * nested exercise with toWorkoutExerciseItem; a null exercise list gives no exercises.
     */
    public static final WorkoutSuperSerieItem toWorkoutSuperSerieItem(WorkoutBlockDetail workoutBlockDetail) {
        Collection exerciseItems;
        Intrinsics.checkNotNullParameter(workoutBlockDetail, "<this>");
        String name = workoutBlockDetail.getName();
        String id = workoutBlockDetail.getId();

        int order = workoutBlockDetail.getOrder();
        WorkoutItemType type = WorkoutItemType.Companion.getType(workoutBlockDetail.getType());

        Integer restTime = workoutBlockDetail.getRestTime();
        int restTimeValue = restTime != null ? restTime.intValue() : 0;

        Integer numberOfSeries = workoutBlockDetail.getNumberOfSeries();
        int numberOfSeriesValue = numberOfSeries != null ? numberOfSeries.intValue() : 0;

        ArrayList<WorkoutExerciseItem> exercises = new ArrayList<>();
        Iterable<WorkoutBlockDetail> exerciseDetails = workoutBlockDetail.getExercises();
        if (exerciseDetails != null) {
            exerciseItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(exerciseDetails, 10));
            for (WorkoutBlockDetail detail : exerciseDetails) {
                exerciseItems.add(toWorkoutExerciseItem(detail));
            }
        } else {
            exerciseItems = CollectionsKt.emptyList();
        }
        exercises.addAll(exerciseItems);
        return new WorkoutSuperSerieItem(name, id, type, order, restTimeValue, numberOfSeriesValue, exercises);
    }

    /**
     * A null workout name becomes an empty string, while the details list is iterated directly and
     * so is expected to be non-null.
     */
    public static final WorkoutUiData toWorkoutUiData(WorkoutDataDto workoutDataDto) {
        Intrinsics.checkNotNullParameter(workoutDataDto, "<this>");
        String name = workoutDataDto.getName();
        if (name == null) {
            name = "";
        }
        String description = workoutDataDto.getDescription();
        String imageUrl = workoutDataDto.getImageUrl();
        String imageThumbnailUrl = workoutDataDto.getImageThumbnailUrl();
        boolean favorite = workoutDataDto.isFavorite();
        String idStaff = workoutDataDto.getIdStaff();
        ArrayList<WorkoutItem> items = new ArrayList<>();
        Iterable<WorkoutBlockDetail> details = workoutDataDto.getDetails();
        ArrayList workoutItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(details, 10));
        Iterator<WorkoutBlockDetail> it = details.iterator();

        while (it.hasNext()) {
            WorkoutBlockDetail detail = it.next();
            int type = detail.getType();
            // EXERCISE and EXERCISE_IN_SUPERSERIE ids both yield an exercise item and SUPERSERIES
            // yields a superseries; any other id, unknown ones included, yields a block item.
            // Items keep the order of the details, and their order field is copied rather than
            // used for sorting.
            workoutItems.add((type == WorkoutItemType.EXERCISE.getIdWorkoutItemType() || type == WorkoutItemType.EXERCISE_IN_SUPERSERIE.getIdWorkoutItemType()) ? toWorkoutExerciseItem(detail) : type == WorkoutItemType.SUPERSERIES.getIdWorkoutItemType() ? toWorkoutSuperSerieItem(detail) : toWorkoutBlockItem(detail));
        }
        items.addAll(workoutItems);
        return new WorkoutUiData(name, description, imageUrl, imageThumbnailUrl, favorite, idStaff, items);
    }
}
