/*
 * Wraps WorkoutDetailsData as navigation directions under the key "workoutDetailsData", building a
 * new Bundle on each read.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData
import java.io.Serializable

data class ActionToWorkoutDetails(val workoutDetailsData: WorkoutDetailsData) : NavDirections {

    override val actionId: Int
        get() = R.id.actionToWorkoutDetails

    /**
     * Each access creates a separate Bundle, so changes made to one returned Bundle do not carry
     * into the next read.
     */
    override val arguments: Bundle
        get() = Bundle().also {
            // Parcelable is checked first. If WorkoutDetailsData is neither Parcelable nor
            // Serializable, every read throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(WorkoutDetailsData::class.java))
                it.putParcelable("workoutDetailsData", workoutDetailsData as Parcelable)
            else if (Serializable::class.java.isAssignableFrom(WorkoutDetailsData::class.java))
                it.putSerializable("workoutDetailsData", workoutDetailsData as Serializable)
            else throw UnsupportedOperationException(WorkoutDetailsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
}
