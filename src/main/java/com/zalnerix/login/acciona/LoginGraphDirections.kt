/*
 * Builds the two navigation actions that the login graph's screens leave by: one to the app's
 * login with the e-mail and onboarding state, and one to the change of password with the member's
 * id and what follows it.
 */
package com.zalnerix.login.acciona

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.R
import com.zalnerix.login.fragment.ChangePasswordContinuation

/** The login graph's global actions (res/navigation/nav_graph_main.xml, login_graph), in Safe Args form. */
class LoginGraphDirections private constructor() {
    /**
     * Has value equality as a data class, so two directions with the same arguments compare equal.
     */
    private data class ActionAccountSsoOnboardingLoginFragment(
        val email: String,
        val isOnboardingEnabled: Boolean,
        val onboardingBlockedType: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_account_sso_onboarding_login_fragment
        /**
         * Builds a new Bundle on each read; the keys must match the argument names declared for
         * the target destination.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("email", email)
                putBoolean("isOnboardingEnabled", isOnboardingEnabled)
                // A null type is stored as a null string.
                putString("onboardingBlockedType", onboardingBlockedType)
            }
    }

    private data class ActionAccionaLoginFragmentToChangePasswordFragment(
        val userId: String,
        val continuation: ChangePasswordContinuation
    ) : NavDirections {
        override val actionId: Int = R.id.action_accionaLoginFragment_to_changePasswordFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("userId", userId)
                // Needs ChangePasswordContinuation to stay Serializable.
                putSerializable("continuation", continuation)
            }
    }

    /**
     * The factories return NavDirections, which keeps the concrete classes private to this class.
     */
    companion object {
        fun actionAccountSsoOnboardingLoginFragment(email: String, isOnboardingEnabled: Boolean, onboardingBlockedType: String?): NavDirections =
            ActionAccountSsoOnboardingLoginFragment(email, isOnboardingEnabled, onboardingBlockedType)

        fun actionAccionaLoginFragmentToChangePasswordFragment(userId: String, continuation: ChangePasswordContinuation): NavDirections =
            ActionAccionaLoginFragmentToChangePasswordFragment(userId, continuation)
    }
}
