package signup

import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo

/** Where the sign-up form (SignUpFormFragment) goes next, sent by SignUpViewModel.navigationEvents. */
sealed class SignUpNavigationAction {
    object CancelNavigation : SignUpNavigationAction()
    object NavigateToHome : SignUpNavigationAction()

    /** The form is complete (password included): on to the register steps. */
    data class NavigateToRegisterSteps(
        val registerData: RegisterData,
        val centerInfo: CenterRegisterInfo
    ) : SignUpNavigationAction()

    /** The form holds no password: on to the screen where the member sets one. */
    data class NavigateToSignUpFormSavePass(
        val registerData: RegisterData,
        val centerInfo: CenterRegisterInfo
    ) : SignUpNavigationAction()
}
