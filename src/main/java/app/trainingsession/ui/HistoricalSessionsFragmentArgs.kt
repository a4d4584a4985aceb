package app.trainingsession.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the historical sessions screen: the workout header and the exercise
 * whose past sessions it lists, both required.
 */
data class HistoricalSessionsFragmentArgs(
    val idWorkoutHeader: Int,
    val idExercise: Int
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("idWorkoutHeader", idWorkoutHeader)
        result.putInt("idExercise", idExercise)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoricalSessionsFragmentArgs {
            bundle.setClassLoader(HistoricalSessionsFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("idWorkoutHeader")) {
                throw IllegalArgumentException("Required argument \"idWorkoutHeader\" is missing and does not have an android:defaultValue")
            }
            val idWorkoutHeader = bundle.getInt("idWorkoutHeader")
            if (!bundle.containsKey("idExercise")) {
                throw IllegalArgumentException("Required argument \"idExercise\" is missing and does not have an android:defaultValue")
            }
            val idExercise = bundle.getInt("idExercise")
            return HistoricalSessionsFragmentArgs(idWorkoutHeader, idExercise)
        }
    }
}
