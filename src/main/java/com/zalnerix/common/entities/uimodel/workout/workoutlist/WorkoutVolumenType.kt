/*
 * Maps numeric volume type ids to a label string resource and an abbreviation string resource, and
 * getType turns an id into its constant.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import androidx.annotation.StringRes
import com.zalnerix.common.R

enum class WorkoutVolumenType(
    val idWorkoutVolumenType: Int,
    @StringRes val resourceString: Int,
    @StringRes val abbreviation: Int
) {
    REPETITIONS(0, R.string.volumen_repetitions, R.string.label_volumen_short_repetitions),
    SECONDS(1, R.string.volumen_seconds, R.string.label_volumen_short_seconds),
    MINUTES(2, R.string.volumen_minutes, R.string.label_volumen_short_minutes),
    METERS(3, R.string.volumen_meters, R.string.label_volumen_short_meters),
    KILOMETERS(4, R.string.volumen_kilometers, R.string.label_volumen_short_kilometers),
    /**
     * EMOM uses the same resource for both its label and its abbreviation, and OTHER does the
     * same.
     */
    EMOM(5, R.string.volumen_emom, R.string.volumen_emom),
    WATTS(7, R.string.volumen_watts, R.string.label_volumen_short_watts),
    CALORIES(8, R.string.volumen_calories, R.string.label_volumen_short_calories),
    /**
     * The ids do not follow declaration order: OTHER is 6 but is declared last, and no constant
     * uses 9. Lookup goes by id, so getType(6) gives OTHER and getType(7) gives WATTS.
     */
    OTHER(6, R.string.volumen_other, R.string.volumen_other);

    companion object {
        fun getType(integer: Int?): WorkoutVolumenType {
            return try {
                // first throws when no id matches, including for a null argument, and the catch
                // turns that into OTHER, so getType(9) returns OTHER.
                values().first {
                    val idType = it.idWorkoutVolumenType
                    idType == integer
                }
            } catch (e: Exception) {
                OTHER
            }
        }
    }
}
