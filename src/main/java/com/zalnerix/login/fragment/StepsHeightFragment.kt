/*
 * Collects a height entry in a stepped login flow, showing either a two-field layout or a single
 * field depending on the imperial flag in the navigation arguments. onCreateView inflates the
 * binding and tints it from the injected repository. onViewCreated sets the header, picks the
 * visible fields and wires the listeners. One shared text watcher on all three inputs clears every
 * field's error as soon as any of them is edited, so errors set by showHeightError last only until
 * the next keystroke.
 */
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
import ui.binding2.FormBinding
import signup.StepsHeightFragmentArgs
import org.koin.android.ext.android.inject
import customapp.CustomAppRepository
import signup.HeightStepClickListener

class StepsHeightFragment : Fragment() {
    lateinit var binding: FormBinding

    /**
     * Despite the name, this holds the navigation arguments, and centerToken.isImperialMetric read
     * from it decides which inputs are shown and where errors go.
     */
    val viewModel: StepsHeightFragmentArgs by navArgs()

    /**
     * Exposed as the Koin Lazy itself; settingsRepository delegates to it, so the repository is
     * resolved on first access in onCreateView.
     */
    @JvmField val lazyPreferences = inject<CustomAppRepository>()
    private val settingsRepository by lazyPreferences

    lateinit var navController: NavController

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
        // binding is lateinit, so it must be assigned here before onViewCreated, the watcher or
        // showHeightError touch it; the view is inflated against container without being attached.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_steps_height, container, false
        )

        binding.tintColor = settingsRepository.primaryColor()
        binding.selectedValue = settingsRepository.getButtonTextColor()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = view.findNavController()

        // The step format string receives 3 and 3 as its arguments.
        binding.header.headerDoubleTextBinding.titleText.text =
            getString(R.string.login_step_n, 3, 3)
        binding.header.headerDoubleTextBinding.subtitleText.text =
            getString(R.string.login_your_height)

        // Imperial shows linearLayout and hides thirdLayout, and metric does the opposite, so
        // exactly one of the two is visible.
        if (viewModel.centerToken.isImperialMetric) {
            binding.linearLayout.isVisible = true
            binding.thirdLayout.isVisible = false
        } else {
            binding.thirdLayout.isVisible = true
            binding.linearLayout.isVisible = false
        }

        // The suffix follows the same flag, so in the metric case the visible thirdLayout ends in
        // "cm".
        val textHint = if (viewModel.centerToken.isImperialMetric)
            "in" else "cm"
        binding.thirdLayout.suffixText = textHint

        // All three inputs share one watcher, so typing in any field clears errors on all of them,
        // including hidden ones.
        binding.thirdInput.addTextChangedListener(heightTextWatcher)
        binding.secondInput.addTextChangedListener(heightTextWatcher)
        binding.firstInput.addTextChangedListener(heightTextWatcher)

        binding.button.setOnClickListener(HeightStepClickListener(this, 0))

        // Looked up by id with a safe call: if the inflated view has no backButton, no listener is
        // set.
        view.findViewById<View>(R.id.backButton)?.setOnClickListener(HeightStepClickListener(this, 1))

        // Returns to the previous destination directly, without going through
        // HeightStepClickListener.
        binding.textView.setOnClickListener { navController.navigateUp() }
    }

    /**
     * Imperial marks both fields: the second carries the message and the first gets a single
     * space, so it shows the error state without repeating the text. Metric puts the message on
     * the single field.
     */
    fun showHeightError() {
        if (viewModel.centerToken.isImperialMetric) {
            binding.secondLayout.error = getString(R.string.validation_invalid_height)
            binding.firstLayout.error = " "
        } else {
            binding.thirdLayout.error = getString(R.string.validation_invalid_height)
        }
    }

    companion object {
        @JvmField val INITIAL_STATE = 0
    }
}
