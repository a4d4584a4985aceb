/*
 * Displays flexibility test results in a vertical list driven by the view model's state LiveData.
 * Creating the fragment logs an analytics event, inflating binds the app colors from settings, and
 * once the view exists it captures the nav controller, sets up the list, attaches the shared
 * observer to the view lifecycle and starts the load. Header callbacks either finish the host
 * activity or, from the list container destination, navigate to the loading screen.
 */
package com.zalnerix.healthtest.ui.fragments.flexibility

import app.health.adapters.FlexibilityTestAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.chat.nav.FragmentStateObserver
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import databinding.FragmentFlexibilityTestBinding
import flexibilityargs.FlexibilityTestFragmentArgs
import listener.HealthTestHeaderListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.FlexibilityTestViewModel

class FlexibilityTestFragment : Fragment(), HealthTestHeaderListener {
    lateinit var binding: FragmentFlexibilityTestBinding
    private lateinit var navController: NavController

    val viewModel: FlexibilityTestViewModel by viewModel()

    val args: FlexibilityTestFragmentArgs by navArgs()

    // Shows the loaded flexibility results in the list
    private val stateObserver = FragmentStateObserver(15, this)

    override fun onAction() {
        // Closes the whole host activity; when the fragment is detached, activity is null and
        // nothing happens.
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so a view recreated from the back stack does not log
        // again.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Flexibilidad", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFlexibilityTestBinding.inflate(inflater)
        binding.healthTestSuccessResponseResult = viewModel.settingsRepository.appColors
        return binding.root
    }

    override fun onDestroyView() {
        // The observer is a single field-held instance reused for every view, so removing it here
        // lets the next onViewCreated bind it to the new view lifecycle owner.
        viewModel.stateLiveData.removeObserver(stateObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before any onDismiss call, which reads this lateinit field.
        navController = Navigation.findNavController(view)

        binding.rvFlexibilityList.setHasFixedSize(true)

        binding.rvFlexibilityList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Tied to viewLifecycleOwner, so state reaches the list only while the view is started.
        viewModel.stateLiveData.observe(viewLifecycleOwner, stateObserver)
        // Runs on every view creation, so returning to this screen reloads the results.
        viewModel.loadFlexibility(requireContext())
    }

    override fun onDismiss() {
        // Navigates only while the list container is the current destination, so a dismiss that
        // arrives after navigation has moved on is ignored.
        if (navController.currentDestination?.id == R.id.fragmentFlexibilityMuscularityListContainer) {
            navController.navigate(R.id.loading_fragment, null)
        }
    }
}
