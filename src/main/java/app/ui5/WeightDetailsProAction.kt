/*
 * Describes navigation to the global weight-details-pro action, storing its one argument under
 * "weightData" in a Bundle that is rebuilt on each read of arguments.
 */
package app.ui5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import java.io.Serializable
import com.zalnerix.R

data class WeightDetailsProAction(
  val weightData: WeightDataPro
) : NavDirections {
  override val actionId: Int = R.id.action_global_weightDetailsProFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable wins over Serializable when a class implements both. A class that implements
      // neither makes reading arguments throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(WeightDataPro::class.java)) {
        result.putParcelable("weightData", this.weightData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WeightDataPro::class.java)) {
        result.putSerializable("weightData", this.weightData as Serializable)
      } else {
        throw UnsupportedOperationException(WeightDataPro::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
    "ActionWeightDetailsPro(weightData=" + weightData + ")"
}
