/*
 * Navigation directions that carry one workout info value to the destination of a fixed action id.
 * Each read of arguments packs that value into a new Bundle under the "workoutInfo" key. Equality,
 * hashing and the text form depend only on that value.
 */
package app.obsalin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.training.ObsaLinWorkoutInfo
import java.io.Serializable

class WorkoutNavArgs(
    val workoutInfo: ObsaLinWorkoutInfo
) : NavDirections {
    override val actionId: Int = com.zalnerix.training.R.id.action_mainTabs_to_workout
    /**
     * A new Bundle is built on each access. Parcelable wins over Serializable, and a type that
     * implements neither throws UnsupportedOperationException at read time.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(ObsaLinWorkoutInfo::class.java)) {
                    putParcelable("workoutInfo", this@WorkoutNavArgs.workoutInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ObsaLinWorkoutInfo::class.java)) {
                    putSerializable("workoutInfo", this@WorkoutNavArgs.workoutInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(ObsaLinWorkoutInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Both objects must have exactly the same class, so an instance of a subclass is never
        // equal to this one.
        if (other?.javaClass != javaClass) return false

        other as WorkoutNavArgs

        if (workoutInfo != other.workoutInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return workoutInfo.hashCode()
    }

    override fun toString(): String {
        return "ActionToObsaLinListExercise(workoutInfo=$workoutInfo)"
    }
}
