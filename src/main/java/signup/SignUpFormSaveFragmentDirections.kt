package signup

import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.login.R

/**
 * Directions of the sign-up form (Safe Args form): to the screen where a member who gave no
 * password sets one, with the same arguments as the register steps ("registerData", "centerToken").
 */
class SignUpFormSaveFragmentDirections private constructor() {
    companion object {
        fun actionSignUpFormSavePassToFill(
            registerData: RegisterData,
            centerToken: CenterRegisterInfo
        ): NavDirections = object : NavDirections {
            private val steps = ActionToStepsSignUp(registerData, centerToken)
            override val actionId: Int = R.id.action_sign_up_form_save_pass_to_fill
            override val arguments get() = steps.arguments
        }
    }
}
