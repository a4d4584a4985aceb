package com.zalnerix.login.fragment

import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import signup.ActionStepsBirthdateToSignUpTermsConditions

/**
 * Safe Args directions of the birthdate step: on to the next step (the terms, as the step counter
 * shows the birthdate as the last of two) with the form so far and the centre.
 */
class StepsDateBirthdayFragmentDirections private constructor() {
    companion object {
        fun actionStepsDateBirthdayFragmentToStepsEmailFragment(
            registerData: RegisterData,
            centerToken: CenterRegisterInfo
        ): NavDirections = ActionStepsBirthdateToSignUpTermsConditions(registerData, centerToken)
    }
}
