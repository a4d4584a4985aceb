/*
 * Describes a navigation step to a booking detail screen, carrying a configuration object. The nav
 * controller reads actionId and arguments; each read of arguments packs that object into a new
 * Bundle under the key "inductionConfigData", which the receiving screen must read.
 */
package app.diary.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.braveVan.BraveVanConfigData
import java.io.Serializable

data class ToBookingDetailAction(
    val inductionConfigData: BraveVanConfigData,
) : NavDirections {
    override val actionId: Int = 2131361956

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The test looks only at the declared class, so its outcome is the same on every call;
            // Parcelable wins when both apply.
            if (Parcelable::class.java.isAssignableFrom(BraveVanConfigData::class.java)) {
                bundle.putParcelable("inductionConfigData", inductionConfigData as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(BraveVanConfigData::class.java)) {
                    throw UnsupportedOperationException(
                        BraveVanConfigData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("inductionConfigData", inductionConfigData as Serializable)
            }
            return bundle
        }

    override fun toString(): String =
        "ActionToBookingDetailFragment(inductionConfigData=" + inductionConfigData + ")"
}
