/*
 * Shows the blood pressure test screen. Its lifecycle methods log a view event, bind the app's
 * colours and prepare a vertical list. They also attach a FragmentStateObserver to the shared
 * BloodPressureTestViewModel's state holder. loadBloodPressureTest runs in the view model's
 * coroutine scope and publishes through that holder, so the observer must be attached before the
 * load is launched. The header's action closes the hosting activity, and its dismiss opens
 * HBDialog.
 */
package com.zalnerix.healthtest.ui.fragments.bloodpressure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.chat.nav.FragmentStateObserver
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bloodpressureargs.BloodPressureTestFragmentArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import databinding.BloodPressureTestBinding
import kotlinx.coroutines.launch
import app.header.HeaderListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.BloodPressureTestViewModel

class BloodPressureTestFragment : Fragment(), HeaderListener {

    private lateinit var navController: NavController
    /**
     * Obtained from the activity through Koin, so other fragments of the same activity see the
     * same state holder.
     */
    val viewModel: BloodPressureTestViewModel by sharedViewModel()
    val args: BloodPressureTestFragmentArgs by navArgs()
    lateinit var binding: BloodPressureTestBinding

    override fun onAction() {
        // The safe call does nothing if the fragment is no longer attached to an activity.
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, including after a configuration change, so one visit
        // can be counted more than once.
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("View_Health_TensionArterial", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container. The settings repository's colours are given to the
        // layout as its vm variable.
        binding = BloodPressureTestBinding.inflate(inflater)
        binding.vm = viewModel.settingsRepository.appColors
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.stateHolder.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stored for onDismiss. Because the field is lateinit, a dismiss before this line runs
        // would throw.
        navController = view.findNavController()
        binding.mainFeatureList.setHasFixedSize(true)
        binding.mainFeatureList.layoutManager = LinearLayoutManager(requireContext())

        viewModel.stateHolder.observe(viewLifecycleOwner, observer)

        val localContext = requireContext()

        // Started after observing, so state published by the load is delivered to the observer
        // attached just above.
        viewModel.viewModelScope.launch {
            viewModel.loadBloodPressureTest(localContext)
        }
    }

    private fun processView(adapter: RecyclerView.Adapter<*>?) {
        binding.mainFeatureList.adapter = adapter
    }

    private val observer = FragmentStateObserver(13, this)

    // Leaves the test screen only while it is the current destination.
    override fun onDismiss() {
        // Checking the destination keeps a repeated dismiss from trying to navigate again from
        // HBDialog.
        if (navController.currentDestination?.id == R.id.bloodPressureTestFragment) {
            navController.navigate(R.id.HBDialog)
        }
    }

    companion object {
        const val ZERO = 0
    }

}
