/*
 * Navigation directions that carry one exercise details info value to the destination of a fixed
 * action id. Each read of arguments packs that value into a new Bundle under the "exerciseInfo"
 * key. Equality, hashing and the text form depend only on that value.
 */
package app.obsalin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.training.ObsaLinExerciseDetailsInfo
import java.io.Serializable

class ExerciseDetailsNavArgs(
    val exerciseInfo: ObsaLinExerciseDetailsInfo
) : NavDirections {
    override val actionId: Int = com.zalnerix.training.R.id.action_mainTabs_to_exerciseDetails
    /**
     * The getter builds a fresh Bundle on every access. Parcelable is tested before Serializable,
     * so a type that implements both is stored as Parcelable. A type that implements neither
     * throws UnsupportedOperationException when arguments is read, not when the object is
     * constructed.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(ObsaLinExerciseDetailsInfo::class.java)) {
                    putParcelable("exerciseInfo", this@ExerciseDetailsNavArgs.exerciseInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ObsaLinExerciseDetailsInfo::class.java)) {
                    putSerializable("exerciseInfo", this@ExerciseDetailsNavArgs.exerciseInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(ObsaLinExerciseDetailsInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so an instance of a subclass is never equal to this
        // one.
        if (other?.javaClass != javaClass) return false

        other as ExerciseDetailsNavArgs

        if (exerciseInfo != other.exerciseInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return exerciseInfo.hashCode()
    }

    override fun toString(): String {
        return "ActionToObsaLinListExerciseDetails(exerciseInfo=$exerciseInfo)"
    }
}
