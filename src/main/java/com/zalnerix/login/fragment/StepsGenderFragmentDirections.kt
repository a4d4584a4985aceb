package com.zalnerix.login.fragment

import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import signup.ActionStepsGenderToStepsBirthdate

/**
 * Safe Args directions of the gender step: on to the next step with the form so far and the centre.
 */
class StepsGenderFragmentDirections private constructor() {
    companion object {
        fun actionStepsGenderFragmentToStepsNameFragment(
            registerData: RegisterData,
            centerToken: CenterRegisterInfo
        ): NavDirections = ActionStepsGenderToStepsBirthdate(registerData, centerToken)
    }
}
