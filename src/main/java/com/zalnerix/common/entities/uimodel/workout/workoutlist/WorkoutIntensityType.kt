package com.zalnerix.common.entities.uimodel.workout.workoutlist

import androidx.annotation.StringRes
import com.zalnerix.common.R

/**
 * Unit of a series' intensity value; the id is what the server stores, the abbreviation what a series
 * summary shows after the value.
 */
enum class WorkoutIntensityType(val idWorkoutIntensityType: Int, @StringRes val abbreviation: Int) {
    KILOGRAMS(0, R.string.label_intensity_short_kilograms),
    PERCENTAGE(1, R.string.label_intensity_short_percentage),
    ONE_REPETITIONS_MAX(2, R.string.label_intensity_short_one_rm),
    FC_MAX(3, R.string.label_intensity_short_fc_max),
    PPM(4, R.string.label_intensity_short_ppm),
    METER_BY_SECONDS(5, R.string.label_intensity_short_meter_by_seconds),
    SECONDS(6, R.string.label_volumen_short_seconds),
    MINUTES(7, R.string.label_volumen_short_minutes),
    OTHER(8, R.string.workout_item_name_otro);

    companion object {
        /**
         * A null or unknown id is OTHER.
         */
        fun getType(id: Int?): WorkoutIntensityType = values().firstOrNull { it.idWorkoutIntensityType == id } ?: OTHER
    }
}
