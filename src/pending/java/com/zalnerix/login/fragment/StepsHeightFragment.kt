package com.zalnerix.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.zalnerix.login.R
import databinding.FragmentLoginStepperHeightBinding
import signup.StepsHeightFragmentArgs
import org.koin.android.ext.android.inject
import settings.CustomAppRepository

class StepsHeightFragment : Fragment() {
    private lateinit var binding: FragmentLoginStepperHeightBinding

    private val viewModel: StepsHeightFragmentArgs by navArgs()

    private val settingsRepository: CustomAppRepository by inject()

    private lateinit var navController: NavController

    /**
     * One watcher serves all three inputs, so any edit clears the error on every layout. The
     * imperial error is split across firstLayout and secondLayout.
     */
    private val heightTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // Clear any previous height validation error while the user types
            binding.firstLayout.error = null
            binding.secondLayout.error = null
            binding.thirdLayout.error = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_login_stepper_height, container, false
        )

        binding.tintColor = settingsRepository.getTintColor()
        binding.selectedValue = settingsRepository.getSelectedValue()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = view.findNavController()

        binding.headerText.headerDoubleTextBinding.titleText.text =
            getString(R.string.login_step_n, 3, 3)
        binding.headerText.headerDoubleTextBinding.subtitleText.text =
            getString(R.string.login_your_height)

        // Imperial takes feet and inches in the two fields inside container. Otherwise height goes
        // in the single thirdLayout field.
        if (viewModel.centerToken.isImperialMetric()) {
            binding.container.isVisible = true
            binding.thirdLayout.isVisible = false
        } else {
            binding.thirdLayout.isVisible = true
            binding.container.isVisible = false
        }

        val textHint = if (viewModel.centerToken.isImperialMetric())
            "in" else "cm"
        binding.thirdLayout.suffixText = textHint

        binding.thirdInput.addTextChangedListener(heightTextWatcher)
        binding.secondInput.addTextChangedListener(heightTextWatcher)
        binding.firstInput.addTextChangedListener(heightTextWatcher)

        binding.submitButton.setOnClickListener {
            // Metric text is passed on as typed. Only blank input is rejected, and it is never
            // parsed as a number.
            val heightText = when (viewModel.centerToken.isImperialMetric()) {
                true -> {
                    // toIntOrNull gives null for empty or non-numeric text or values outside Int
                    // range, and either null blocks submit.
                    val feet = binding.firstInput.text.toString().toIntOrNull()
                    val inches = binding.secondInput.text.toString().toIntOrNull()

                    // Imperial height is sent as total inches, e.g. 5 ft 11 in gives 5*12+11 = 71.
                    // Inches are not range-checked, so 5 and 14 gives 74.
                    if (feet != null && inches != null) (feet * 12 + inches).toString() else null
                }

                else -> binding.thirdInput.text.toString().ifBlank { null }
            }

            // Null means an imperial field did not parse or the metric field is blank.
            if (heightText == null) {
                showHeightError()
                return@setOnClickListener
            }

            val step = viewModel.step + 1

            // Every argument received is forwarded unchanged. Only step and heightText are new.
            val nextRoute = StepsDateOfBirthFragmentDirections
                .actionStepsDateOfBirthFragmentToStepsSexSelectionFragment(
                    step, viewModel.token,
                    viewModel.weightGoal, viewModel.weight,
                    viewModel.centerToken, viewModel.trainingDays,
                    viewModel.trainingTime, viewModel.workoutIntensity,
                    viewModel.startDate, viewModel.goalDate, heightText,
                    viewModel.name, viewModel.lastname, viewModel.sex,
                    viewModel.birthDate
                )

            navController.navigate(nextRoute)
        }

        view.findViewById<View>(R.id.backButton).setOnClickListener {
            navController.navigateUp()
        }

        binding.statusLabel.setOnClickListener { navController.navigateUp() }
    }

    private fun showHeightError() {
        if (viewModel.centerToken.isImperialMetric()) {
            binding.secondLayout.error = getString(R.string.validation_invalid_height)
            // A single-space error puts firstLayout in the error state without repeating the
            // message shown under secondLayout.
            binding.firstLayout.error = " "
        } else {
            binding.thirdLayout.error = getString(R.string.validation_invalid_height)
        }
    }
}
