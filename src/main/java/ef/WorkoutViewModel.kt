package ef

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData

/** Launch arguments of WorkoutDetailsActivity (the form Safe Args gives them): the exercise to show with its session data, under the key ActionToWorkoutDetails puts it. */
data class WorkoutViewModel(val workoutData: WorkoutDetailsData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkoutViewModel {
            bundle.setClassLoader(WorkoutViewModel::class.java.classLoader)
            val workoutData = BundleCompat.getParcelable(bundle, "workoutDetailsData", WorkoutDetailsData::class.java)
                ?: throw IllegalArgumentException("Required argument \"workoutDetailsData\" is missing and does not have an android:defaultValue")
            return WorkoutViewModel(workoutData)
        }
    }
}
