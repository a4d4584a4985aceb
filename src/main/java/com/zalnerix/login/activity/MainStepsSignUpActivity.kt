/*
 * Sets up the sign-up steps host from the activity's navigation arguments. It inflates the layout
 * and finds the nav host's controller. If the graph's current destination offers the
 * gender-to-name action, it moves straight to the name step, passing on the register data and
 * centre info it received.
 */
package com.zalnerix.login.activity

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import com.zalnerix.login.R
import com.zalnerix.login.databinding.MainStepsSignUpBinding
import com.zalnerix.login.fragment.StepsGenderFragmentDirections
import signupactivity.MainStepsSignUpActivityArgs
import ui.scale.FontScaleBaseActivity

class MainStepsSignUpActivity : FontScaleBaseActivity() {

    private val args: MainStepsSignUpActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MainStepsSignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only works after setContentView, because the nav host fragment must already be in the
        // view hierarchy.
        val navHostFragment =
            findNavController(R.id.activity_main_steps_sign_up_nav_host_fragment)
        // The with block evaluates to the direction or null, so the let below navigates only when
        // the action exists and otherwise leaves the start destination showing.
        with(args) {
            val direction = StepsGenderFragmentDirections.actionStepsGenderFragmentToStepsNameFragment(
                registerData,
                centerInfo
            )
            // Only navigate when the current destination offers this action
            if (navHostFragment.currentDestination?.getAction(direction.actionId) != null) {
                direction
            } else null
        }?.let {
            navHostFragment.navigate(it)
        }
    }
}
