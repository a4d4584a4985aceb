/*
 * Sends registration data and center info along one fixed navigation action. A new argument Bundle
 * is built each time arguments is read.
 */
package signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import java.io.Serializable

/** Nav action: step steps blank fragment to steps gender with typed navigation arguments. */
data class StepsGenderAction(
    val registerData: RegisterData,
    val centerInfo: CenterRegisterInfo,
) : NavDirections {
    override val actionId: Int = 2131361940

    /**
     * Each value is put as Parcelable if its declared class implements Parcelable, otherwise as
     * Serializable, otherwise UnsupportedOperationException is thrown. A class implementing both
     * goes in as Parcelable.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java)) {
                putParcelable("registerData", registerData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
                putSerializable("registerData", registerData as Serializable)
            } else
                throw UnsupportedOperationException("${RegisterData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            if (Parcelable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
                // centerInfo is stored under the key centerToken, which is the key the receiving
                // side must read.
                putParcelable("centerToken", centerInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
                putSerializable("centerToken", centerInfo as Serializable)
            } else
                throw UnsupportedOperationException("${CenterRegisterInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

    override fun toString(): String =
        "ActionStepsBlankFragmentToStepsGender(registerData=$registerData, centerToken=$centerInfo)"
}
