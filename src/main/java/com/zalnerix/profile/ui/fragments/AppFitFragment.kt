/*
 * Shows a connect screen for a fitness service and reflects the connection state by recolouring a
 * card's stroke. The host must set taskClickListener and cardClickListener before the view is
 * used, since the submit button, the card and the permission result call them unchecked.
 * Connection outcomes arrive in onActivityResult, which posts to the view model's taskRunner.
 * fitStatusObserver then turns that value into the stroke colour. The permission callback calls
 * taskClickListener only when no requested permission was denied.
 */
package com.zalnerix.profile.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import bindings.ActivityFitConnectBinding
import com.zalnerix.profile.R
import common.FitConnectionHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.profile.ProfileFragmentViewModel
import customapp.CustomAppRepository

class AppFitFragment : Fragment() {
    /**
     * The fragment itself is passed to the Koin definition as a parameter.
     */
    private val vm: ProfileFragmentViewModel by viewModel { parametersOf(this) }
    private lateinit var binding: ActivityFitConnectBinding
    lateinit var taskClickListener: () -> Unit
    lateinit var cardClickListener: () -> Unit

    /** Called when the connection to the fitness service comes up. */
    var onConnected: (() -> Unit)? = null

    private val appSettingsProvider: CustomAppRepository by inject()

    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { list ->
        var granted = true
        // granted starts true and flips on any denial, so an empty result map also counts as
        // granted.
        for (l in list) if (!l.value) granted = false
        if (granted) taskClickListener.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root gets no layout params from a container.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_fit_connect, null, false
        )

        binding.mainColor = appSettingsProvider.getCustomColor()

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 12124 is handled here; any other result goes to the superclass.
        if (requestCode == 12124) {
            if (resultCode == Activity.RESULT_OK) {
                // postValue delivers the value on the main thread later, so fitStatusObserver sees
                // it asynchronously.
                vm.taskRunner.postValue(true)
            } else {
                // Disconnects with the application's context, then posts false.
                FitConnectionHelper.disconnect(vm.context)
                vm.taskRunner.postValue(false)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerText.headerDoubleTextBinding.titleText.text = getString(R.string.common_google_fit)
        binding.headerText.headerDoubleTextBinding.subtitleText.text =
            getString(R.string.fitconnector_connect_google_your_fitness_products, "Google Fit")

        binding.emptyText.text = getString(R.string.fitconnector_mandatory_step_to_allow_app)

        // Fix text padding
        for (i in 0 until binding.cardView.childCount) {
            val textView = binding.cardView.getChildAt(i)
            if (textView is TextView) {
                // Only the first TextView child gets a top padding of 8 pixels; break stops at it,
                // and nothing changes if there is no TextView child.
                textView.setPadding(0, 8, 0, 0)
                break
            }
        }

        binding.toolbar.toolbarBinding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.submitButton.setOnClickListener {
            taskClickListener.invoke()
        }

        binding.cardView.setOnClickListener {
            cardClickListener.invoke()
        }

        // Observed with the fragment as owner instead of the view's lifecycle, so the observer
        // outlives the view. onDestroyView removes it so that a recreated view does not add a
        // second observer bound to a stale binding.
        vm.taskRunner.observe(this, fitStatusObserver)
    }

    override fun onDestroyView() {
        vm.taskRunner.removeObserver(fitStatusObserver)
        super.onDestroyView()
    }

    /**
     * true switches the stroke to the transparent red; false or null, including before any value
     * is posted, uses the solid red.
     */
    private val fitStatusObserver = Observer<Boolean?> { connected ->
        when (connected) {
            true -> {
                binding.cardView.strokeColor = requireContext().getColor(R.color.not_very_red_transparent)
            }

            else -> {
                binding.cardView.strokeColor = requireContext().getColor(R.color.not_very_red)
            }
        }
    }
}
