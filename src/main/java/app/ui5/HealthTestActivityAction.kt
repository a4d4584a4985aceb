/*
 * Describes navigation to the global health-test action, storing its single argument in a Bundle
 * under "healthTestArguments". The Bundle is built anew on each read of arguments. The store call
 * is chosen by a runtime check of whether the argument class is Parcelable or Serializable.
 */
package app.ui5

import com.zalnerix.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import java.io.Serializable

data class HealthTestActivityAction(
  val healthTestArguments: HealthTestArguments
) : NavDirections {
  override val actionId: Int = R.id.action_global_healthTestActivity

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked first, so a class that implements both is stored with putParcelable.
      // A class that implements neither makes every read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(HealthTestArguments::class.java)) {
        result.putParcelable("healthTestArguments", this.healthTestArguments as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HealthTestArguments::class.java)) {
        result.putSerializable("healthTestArguments", this.healthTestArguments as Serializable)
      } else {
        throw UnsupportedOperationException(HealthTestArguments::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
    "ActionToNavToHealthTestActivity(healthTestArguments=" + healthTestArguments + ")"
}
