/*
 * Screen fragment that logs an analytics view event, then shows a vertical RecyclerView driven by
 * its view model's stateHolder, with appColors from the settings repository applied to the
 * binding. The lifecycle order matters: onCreateView stores the binding, onViewCreated reads it,
 * resolves the NavController, attaches the observer and starts onEnterView, and onDestroyView
 * detaches the observer. The header callbacks either finish the host activity or move the
 * navigation graph on.
 */
package com.zalnerix.healthtest.ui.fragments.nutritionalanalysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.chat.nav.FragmentStateObserver
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.NutritionalAnalysisBinding
import kotlinx.coroutines.launch
import app.header.HeaderListener
import nutritionalanalysis.NutritionalAnalysisArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.healthtest.HealthTestSummaryViewModel
import app.healthtest.onEnterView

class NutritionalAnalysisFragment : Fragment(), HeaderListener {

    /**
     * Set in onViewCreated; a call to onDismiss before that throws, because this lateinit field is
     * still unset.
     */
    private lateinit var navController: NavController
    lateinit var binding: NutritionalAnalysisBinding
    val viewModel: HealthTestSummaryViewModel by viewModel()
    val args: NutritionalAnalysisArgs by navArgs()

    // Shows the loaded content in the list
    private val observer = FragmentStateObserver(18, this)

    override fun onAction() {
        // Does nothing when the fragment is no longer attached, since activity is then null.
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment instance, not again when only the view is recreated.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_AnalisisNutricional", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = NutritionalAnalysisBinding.inflate(
        inflater,
        null,
        false
    ).apply {
        settingsData = viewModel.settingsRepository.appColors
        // Kept in the field because onViewCreated reads rvItems through it.
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        binding.rvItems.setHasFixedSize(true)
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        viewModel.stateHolder.observe(viewLifecycleOwner, observer)
        // Runs in the view model's scope, so onEnterView is not cancelled with the view, and it
        // starts again each time the view is recreated.
        viewModel.viewModelScope.launch {
            viewModel.onEnterView()
        }
    }

    override fun onDestroyView() {
        viewModel.stateHolder.removeObserver(observer)
        super.onDestroyView()
    }

    // Navigates away only while this screen is the current destination
    override fun onDismiss() {
        val destination = navController.currentDestination
        if (destination != null && destination.id == 2131363106) {
            navController.navigate(2131363065, null)
        }
    }
}
