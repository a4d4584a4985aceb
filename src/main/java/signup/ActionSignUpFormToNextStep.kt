package signup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.R
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo

/**
 * The sign-up form's way on to the register steps (SignUpResultObserver), with the same arguments
 * ("registerData", "centerToken") as ActionToStepsSignUp.
 */
class ActionSignUpFormToNextStep(
    val registerData: RegisterData,
    val centerToken: CenterRegisterInfo
) : NavDirections {

    override val actionId: Int = R.id.action_sign_up_to_next

    override val arguments: Bundle
        get() = ActionToStepsSignUp(registerData, centerToken).arguments
}
