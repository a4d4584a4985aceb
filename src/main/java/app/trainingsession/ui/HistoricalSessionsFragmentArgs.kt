/*
 * Moves the historical sessions screen's arguments between this data class and a Bundle. toBundle
 * writes all six values under fixed string keys, and fromBundle reads them back under the same
 * keys. fromBundle throws for a missing idWorkoutHeader or idExercise and falls back to defaults
 * for the other four, so the keys in both methods must stay matched.
 */
package app.trainingsession.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.workout.Execution

/**
 * Navigation arguments for the historical sessions screen: the workout header and the exercise
 * whose past sessions it lists, both required, and the exercise itself (its name titles the
 * screen), optional; executions, editable and showHistory are handed on to the series of one
 * earlier session, optional.
 */
data class HistoricalSessionsFragmentArgs(
    val idWorkoutHeader: Int,
    val idExercise: Int,
    @JvmField val exercise: Exercise = Exercise(),
    @JvmField val executions: Array<Execution> = arrayOf(),
    @JvmField val editable: Boolean = false,
    @JvmField val showHistory: Boolean = false
) : NavArgs {

    /**
     * Every field is written, defaults included, so fromBundle finds each key it reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("idWorkoutHeader", idWorkoutHeader)
        result.putInt("idExercise", idExercise)
        result.putParcelable("exercise", exercise)
        result.putParcelableArray("executions", executions)
        result.putBoolean("editable", editable)
        result.putBoolean("showHistory", showHistory)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoricalSessionsFragmentArgs {
            // Setting the class loader lets the bundle unparcel Exercise and Execution.
            bundle.setClassLoader(HistoricalSessionsFragmentArgs::class.java.classLoader)
            // This check is needed because getInt returns 0 for an absent key, which would look
            // like a real id of 0.
            if (!bundle.containsKey("idWorkoutHeader")) {
                throw IllegalArgumentException("Required argument \"idWorkoutHeader\" is missing and does not have an android:defaultValue")
            }
            val idWorkoutHeader = bundle.getInt("idWorkoutHeader")
            if (!bundle.containsKey("idExercise")) {
                throw IllegalArgumentException("Required argument \"idExercise\" is missing and does not have an android:defaultValue")
            }
            val idExercise = bundle.getInt("idExercise")
            val exercise = BundleCompat.getParcelable(bundle, "exercise", Exercise::class.java) ?: Exercise()
            // A missing key gives an empty array; otherwise each item is cast and copied into a
            // typed array.
            val executions = BundleCompat.getParcelableArray(bundle, "executions", Execution::class.java)
                ?.map { it as Execution }?.toTypedArray() ?: arrayOf()
            // An absent editable or showHistory reads as false, which matches the constructor
            // defaults.
            return HistoricalSessionsFragmentArgs(
                idWorkoutHeader, idExercise, exercise, executions,
                bundle.getBoolean("editable"), bundle.getBoolean("showHistory")
            )
        }
    }
}
