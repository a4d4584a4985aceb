package com.zalnerix.login.fragment

import java.io.Serializable

/** Where the member goes on after changing the password (the change-password direction's argument). */
sealed interface ChangePasswordContinuation : Serializable {
    /** The onboarding flow that the change of password belongs to. */
    enum class OnboardingFlow : ChangePasswordContinuation { signupGym }
}
