package util

import androidx.annotation.StringRes
import com.zalnerix.R

/**
 * The exercise bank's categories, by the objective type of an exercise (5 strength, 6 cardio, 7 mobility, as the
 * exercise filter counts them): the bank shows one at a time, starting on the one it is opened with.
 */
enum class ExerciseOption(val id: Int, @StringRes val label: Int) {
    STRENGTH(5, R.string.exercise_type_strength),
    CARDIO(6, R.string.exercise_type_cardio),
    MOBILITY(7, R.string.exercise_type_mobility);

    companion object {
        /** The category of objective type id; strength for a type that is none of them. */
        fun of(id: Int): ExerciseOption = entries.firstOrNull { it.id == id } ?: STRENGTH
    }
}
