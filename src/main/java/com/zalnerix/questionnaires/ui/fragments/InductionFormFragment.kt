/*
 * Shows the induction form inside the navigation graph, using a BraveVanViewModel shared at
 * activity scope through sharedViewModel. onViewCreated sets up three click listeners and four
 * observers on the view model's LiveData. It then marks the induction as not completed, launches
 * the form load and registers the view model's permission receiver on the activity. onDestroyView
 * undoes the receiver and the observers. navigateBack always finishes the activity, but first it
 * may redirect to the permission destination, depending on the isHomeNav argument.
 */
package com.zalnerix.questionnaires.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.forms.ui.InductionFormClickListener
import app.forms.ui.InductionFormFragmentArgs
import app.forms.ui.InductionFormObserver
import app.questionnaire3.BraveVanViewModel
import app.questionnaire3.loadInductionForm
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.questionnaires.R
import databinding.InductionFormBinding
import compat.registerReceiverCompat
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import receivers.ReceiverFilters

class InductionFormFragment : Fragment() {
    /**
     * Generated from the graph's arguments. isHomeNav arrives here from the bundle the activity
     * passed to setGraph.
     */
    private val safeArgs: InductionFormFragmentArgs by navArgs()
    val viewModel: BraveVanViewModel by sharedViewModel()
    lateinit var binding: InductionFormBinding
    lateinit var navController: NavController
    /**
     * The four observers share one class and differ only by the integer passed in. Each one is
     * attached to the LiveData named in onViewCreated; for example, dataObserver goes to
     * permissionEvents.
     */
    private val pageObserver = InductionFormObserver(this, 0)
    private val dataObserver = InductionFormObserver(this, 1)
    private val errorObserver = InductionFormObserver(this, 2)
    private val loadingObserver = InductionFormObserver(this, 3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because it sits in onCreate, the event is logged once per fragment instance and not
        // again when only the view is recreated.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "View_InductionSurvey",
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = InductionFormBinding.inflate(layoutInflater)
        // Both step values are read from the shared settings each time the view is created.
        binding.totalSteps = viewModel.settingsRepository.settings.totalSteps
        binding.currentStep = viewModel.settingsRepository.settings.currentStep
        return binding.root
    }

    override fun onDestroyView() {
        // The receiver was registered on the same activity in onViewCreated, so these two calls
        // stay paired per view lifecycle. The observers were bound to viewLifecycleOwner, which
        // makes these removals explicit cleanup on top of the automatic one.
        activity?.unregisterReceiver(viewModel.permissionChecker.value)
        viewModel.permissionEvents.removeObserver(dataObserver)
        viewModel.formLiveData.removeObserver(pageObserver)
        viewModel.errorEvents.removeObserver(errorObserver)
        viewModel.navigationEvents.removeObserver(loadingObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        binding.toolbar.toolbarBinding.leftButton.setOnClickListener(InductionFormClickListener(this, 0))
        binding.completeButton.setOnClickListener(InductionFormClickListener(this, 1))
        binding.finishLaterButton.setOnClickListener(InductionFormClickListener(this, 2))
        viewModel.permissionEvents.observe(viewLifecycleOwner, dataObserver)
        viewModel.formLiveData.observe(viewLifecycleOwner, pageObserver)
        viewModel.errorEvents.observe(viewLifecycleOwner, errorObserver)
        viewModel.navigationEvents.observe(viewLifecycleOwner, loadingObserver)

        // Store the induction as not completed
        val preference = viewModel.inductionCompletedPreference
        // apply() writes asynchronously. The flag is reset on every view creation, including after
        // rotation or a return from the back stack.
        preference.preferences.edit().putBoolean(preference.key, false).apply()

        // Launched in the view model's scope, so the load is not cancelled when this view is
        // destroyed.
        viewModel.viewModelScope.launch {
            viewModel.loadInductionForm()
        }
        activity?.let {
            it.registerReceiverCompat(
                viewModel.permissionChecker.value,
                ReceiverFilters.permissionFilter
            )
        }
    }

    fun navigateBack() {
        // Example: with isHomeNav false and home as the current destination, it navigates to
        // permission_dest and then finishes. With isHomeNav true, or on any other destination, it
        // only finishes the activity.
        if (!safeArgs.isHomeNav) {
            val destination = navController.currentDestination
            if (destination != null && R.id.home == destination.id) {
                navController.navigate(R.id.permission_dest, null)
            }
        }
        activity?.finish()
    }

    companion object {
        /** Read (and not used) by the Java listeners at each call. */
        const val defaultId = 0
    }
}
