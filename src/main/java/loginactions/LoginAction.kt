package loginactions

import androidx.navigation.fragment.findNavController
import com.zalnerix.login.acciona.AccionaLoginFragment
import com.zalnerix.login.acciona.LoginGraphDirections
import com.zalnerix.login.fragment.ChangePasswordContinuation

/**
 * The partner login's ways on (written from the shared content lambda's kind 4), as AccionaLoginFragment
 * navigates: 0 the SSO sign-in of an email (email, onboarding on, onboarding blocked type), 1 the
 * onboarding's new password of a user id.
 */
class LoginAction(private val fragment: AccionaLoginFragment, private val kind: Int) :
    (String) -> Unit, (String, Boolean, String?) -> Unit {
    override fun invoke(userId: String) {
        fragment.findNavController().navigate(LoginGraphDirections.actionAccionaLoginFragmentToChangePasswordFragment(
            userId = userId,
            continuation = ChangePasswordContinuation.OnboardingFlow.signupGym
        ))
    }

    override fun invoke(email: String, isOnboardingEnabled: Boolean, onboardingBlockType: String?) {
        fragment.findNavController().navigate(LoginGraphDirections.actionAccountSsoOnboardingLoginFragment(
            email = email,
            isOnboardingEnabled = isOnboardingEnabled,
            onboardingBlockedType = onboardingBlockType
        ))
    }
}
