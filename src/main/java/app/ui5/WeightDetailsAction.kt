/*
 * Describes navigation to the global weight-details action, building a fresh Bundle with two
 * arguments on each read. The nullable weightData goes under "basculeWeightData" and detailsType
 * under "weightDetailsType". For each argument, a runtime check of the declared class chooses
 * putParcelable or putSerializable. A class that is neither makes the getter throw.
 */
package app.ui5

import com.zalnerix.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDetailsType
import java.io.Serializable

data class WeightDetailsAction(
  val weightData: WeightData?,
  val detailsType: WeightDetailsType
) : NavDirections {
  override val actionId: Int = R.id.action_global_weightDetailsFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(WeightData::class.java)) {
        // The nullable cast lets a null weightData be stored under the key without failing.
        result.putParcelable("basculeWeightData", this.weightData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(WeightData::class.java)) {
        result.putSerializable("basculeWeightData", this.weightData as Serializable?)
      } else {
        throw UnsupportedOperationException(WeightData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // detailsType is checked only after weightData has been stored, so an unsupported WeightData
      // type throws before this check is reached.
      if (Parcelable::class.java.isAssignableFrom(WeightDetailsType::class.java)) {
        result.putParcelable("weightDetailsType", this.detailsType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WeightDetailsType::class.java)) {
        result.putSerializable("weightDetailsType", this.detailsType as Serializable)
      } else {
        throw UnsupportedOperationException(WeightDetailsType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * The text shows the Bundle keys, such as basculeWeightData, rather than the property names.
   */
  override fun toString(): String =
    "ActionToWeightDetails(basculeWeightData=" + weightData + ", weightDetailsType=" + detailsType + ")"
}
