/*
 * Runs the gender step of sign-up. The binding's selectedPosition holds the choice, and
 * GenderStepClickListener is attached to the two gender views with the values 0 and 1. Next writes
 * a gender code into the register data from the navigation arguments, then navigates to the name
 * step with that data and the centre token. The progress bar and header show step 1 of 2 or 3,
 * following the same flavor string rule as the birth-date step.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.zalnerix.login.R
import androidx.fragment.app.Fragment
import customapp.CustomAppRepository
import signup.GenderStepClickListener
import signup.StepsGenderFragmentArgs
import loginbinding.GenderBinding
import org.koin.android.ext.android.inject

class StepsGenderFragment : Fragment() {
    private lateinit var binding: GenderBinding
    /**
     * A lazy navigation-arguments holder. Its registerData is changed in place before being passed
     * on.
     */
    @JvmField val viewModel = navArgs<StepsGenderFragmentArgs>()
    /**
     * Injected lazily. The first read happens in onCreateView, when the binding is filled.
     */
    @JvmField val lazyPreferences = inject<CustomAppRepository>()
    @JvmField var navController: NavController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GenderBinding.inflate(layoutInflater, container, false)
        binding.apply {
            selectedPosition = lazyPreferences.value.getSelectedProfileItem()
            selectedIndex = lazyPreferences.value.getSelectedProfileLanguageItem()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()

        val  maxOfPage = if (
            java.lang.Boolean.parseBoolean(
                getString(R.string.flavor_show_step_emails)
            )
        ) {
            3
        } else {
            2
        }
        // With 3 steps the bar shows 33, since 33.33 is truncated. With 2 steps it shows 50.
        binding.progress.progress = ((1f / maxOfPage) * 100).toInt()
        binding.header.headerDoubleTextBinding.title.text = getString(R.string.sign_up_subtitle_other, 1, maxOfPage)
        binding.header.headerDoubleTextBinding.subtitle.text = getString(R.string.sign_up_gender_hint)

        binding.next.setOnClickListener {
            // Position 1 maps to 0 (male). Any other value, null included, maps to 1 (female).
            viewModel.value.registerData.gender = if (binding.selectedPosition == 1) 0 else 1
            // The registerData handed on is the same instance that was just given its gender.
            navController?.navigate(
                StepsGenderFragmentDirections.actionStepsGenderFragmentToStepsNameFragment(
                    viewModel.value.registerData,
                    viewModel.value.centerToken
                )
            )
        }

        // The bottom back button and the toolbar back arrow both just pop this step off the back
        // stack.
        binding.back.setOnClickListener {
            navController?.popBackStack()
        }

        binding.toolbar.toolbarBinding.back.setOnClickListener {
            navController?.popBackStack()
        }
        binding.option.setOnClickListener(GenderStepClickListener(this, 0))
        // requireViewById throws IllegalArgumentException if the root has no view with this id,
        // unlike findViewById, which returns null.
        binding.root.requireViewById<View>(R.id.card_gender_female).setOnClickListener(GenderStepClickListener(this, 1))
    }

    companion object {
        @JvmField val defaultIndex = 0
    }
}
