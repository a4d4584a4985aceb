/*
 * Carries the registration data and center info from the birthdate step to the
 * terms-and-conditions screen as a navigation action. The navigation controller reads actionId to
 * pick the destination and arguments to build the Bundle it hands over. Each value goes in under a
 * fixed key, as Parcelable if its class allows, otherwise as Serializable.
 */
package signup

import com.zalnerix.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import java.io.Serializable

data class ActionStepsBirthdateToSignUpTermsConditions(
    val registerData: RegisterData,
    val centerToken: CenterRegisterInfo
) : NavDirections {
    /**
     * Fixed for this class; it does not depend on the arguments.
     */
    override val actionId: Int = R.id.action_steps_birthdate_to_tcc

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the declared class, so it gives the same answer for every instance;
            // Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java)) {
                result.putParcelable("registerData", this.registerData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
                result.putSerializable("registerData", this.registerData as Serializable)
            } else {
                // A class with neither interface makes every read of arguments throw.
                throw UnsupportedOperationException(RegisterData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
                result.putParcelable("centerToken", this.centerToken as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
                result.putSerializable("centerToken", this.centerToken as Serializable)
            } else {
                throw UnsupportedOperationException(CenterRegisterInfo::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A fresh Bundle is built on each read.
            return result
        }
}
