/*
 * Navigation directions that carry a RegisterData and a CenterRegisterInfo to the destination
 * bound to action_to_steps_signUp. The navigation component reads actionId and arguments, and the
 * arguments getter builds a new Bundle on every read, storing each value under its own key.
 */
package signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.login.R
import java.io.Serializable

data class ActionToStepsSignUp(
    val registerData: RegisterData,
    val centerToken: CenterRegisterInfo
) : NavDirections {

    override val actionId: Int = R.id.action_to_steps_signUp

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a class that implements both is stored
            // as Parcelable. The test is made on the declared class, not on the runtime instance.
            if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java)) {
                result.putParcelable("registerData", registerData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
                result.putSerializable("registerData", registerData as Serializable)
            } else {
                // If the class implements neither interface, reading arguments throws this
                // exception, so no Bundle is returned without the key.
                throw UnsupportedOperationException(
                    RegisterData::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
                // The receiving destination must read this value back under the key centerToken,
                // not under a name based on the type.
                result.putParcelable("centerToken", centerToken as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
                result.putSerializable("centerToken", centerToken as Serializable)
            } else {
                throw UnsupportedOperationException(
                    CenterRegisterInfo::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum."
                )
            }
            return result
        }
}
