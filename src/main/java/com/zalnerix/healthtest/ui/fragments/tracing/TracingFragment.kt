/*
 * Shows the tracing screen backed by the VO2 test view model. It logs an analytics view event on
 * creation and inflates the binding with the custom color. In onViewCreated it sets up the
 * recycler, observes stateHolder and launches loadTracing. Header dismiss goes back to
 * healthInfoFragment only from this destination, the header action finishes the activity, and
 * onDestroyView unregisters the observer.
 */
package com.zalnerix.healthtest.ui.fragments.tracing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import databinding.TracingBinding
import app.header.HeaderListener
import kotlinx.coroutines.launch
import app.chat.nav.FragmentStateObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import tracing.TracingFragmentArgs
import app.healthtest.VO2TestViewModel
import app.healthtest.loadTracing

class TracingFragment : Fragment(), HeaderListener {

    val viewModel: VO2TestViewModel by viewModel()
    val args: TracingFragmentArgs by navArgs()
    lateinit var binding: TracingBinding
    private lateinit var navController: NavController

    private val dataObserver = FragmentStateObserver(22, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TracingBinding.inflate(inflater)
        binding.mainColor = viewModel.settingsRepository.customAppRepository.getCustomColor()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("View_Health_Seguimiento", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        binding.tracingRecycler.setHasFixedSize(true)

        // context is the nullable property here; the fragment is attached during onViewCreated, so
        // it is set.
        binding.tracingRecycler.layoutManager = LinearLayoutManager(context)
        viewModel.stateHolder.observe(viewLifecycleOwner, dataObserver)
        val tracingViewModel = viewModel
        // Launched in viewModelScope, not the view's scope, so loading keeps running across view
        // recreation and stops only when the view model is cleared.
        tracingViewModel.viewModelScope.launch {
            tracingViewModel.loadTracing()
        }
    }

    override fun onDismiss() {
        // Only navigate while this fragment is the current destination
        val currentDestination = navController.currentDestination
        if (currentDestination != null && R.id.tracingFragment == currentDestination.id) {
            // After this call the current destination is healthInfoFragment, so a repeated dismiss
            // fails the check and does nothing.
            navController.navigate(R.id.healthInfoFragment, null)
        }
    }

    override fun onAction() {
        activity?.finish()
    }

    override fun onDestroyView() {
        // The field observer is reused across views, so it is removed before a new view observes
        // it with a different lifecycle owner.
        viewModel.stateHolder.removeObserver(dataObserver)
        super.onDestroyView()
    }
}
