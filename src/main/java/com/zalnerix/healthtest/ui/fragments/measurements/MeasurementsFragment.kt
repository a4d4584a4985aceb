/*
 * Displays body measurements in a vertical list fed by the view model's state LiveData and lets an
 * item reload one measurement by id. Creating the fragment logs an analytics event, inflating
 * binds the app colors, and onViewCreated captures the nav controller, prepares the list, observes
 * state with the view lifecycle and starts loading. Item value changes go back to the view model,
 * and header callbacks finish the activity or navigate to the loading screen.
 */
package com.zalnerix.healthtest.ui.fragments.measurements

import app.health.adapters.HealthTestAdapter as MeasurementsAdapter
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
import databinding.FragmentMeasurementsBinding
import listener.HealthTestItemListener
import measurementsargs.MeasurementsFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.MeasurementsViewModel

class MeasurementsFragment : Fragment(), HealthTestItemListener {
    lateinit var binding: FragmentMeasurementsBinding
    private lateinit var navController: NavController
    /**
     * Starts as null.
     */
    var measurementsAdapter: MeasurementsAdapter? = null

    val viewModel: MeasurementsViewModel by viewModel()

    val args: MeasurementsFragmentArgs by navArgs()

    // Shows the loaded measurements in the list
    // The first emission builds the adapter with this fragment as its header listener; later ones
    // refresh it.
    private val stateObserver = FragmentStateObserver(16, this)

    override fun onAction() {
        // Closes the whole host activity; when the fragment is detached, activity is null and
        // nothing happens.
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Mediciones", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeasurementsBinding.inflate(inflater)
        binding.healthTestSuccessResponseResult = viewModel.settingsRepository.appColors
        return binding.root
    }

    override fun onDestroyView() {
        // The same observer instance is registered again with each new view lifecycle owner, so it
        // is detached here first.
        viewModel.stateLiveData.removeObserver(stateObserver)
        super.onDestroyView()
    }

    override fun onValueChanged(value: Any?) {
        // The value must be a Number, and it is truncated to an Int key, e.g. 4L or 4.7 both
        // become 4. A null or non-numeric value fails the cast.
        val id = (value as Number).toInt()
        // Read before touching the view model, so a detached fragment throws here before any load
        // starts.
        val context = requireContext()
        viewModel.apply {
            // An id with no entry in measurementList skips the load silently.
            measurementList[id]?.let {
                loadMeasurement(id, it, context)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before any onDismiss call, which reads this lateinit field.
        navController = Navigation.findNavController(view)
        binding.rvMeasurementsList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvMeasurementsList.setHasFixedSize(true)
        viewModel.stateLiveData.observe(viewLifecycleOwner, stateObserver)
        // Runs on every view creation, so returning to this screen reloads the measurements.
        viewModel.loadMeasurements(requireContext())
    }

    override fun onDismiss() {
        // Navigates only while the sub-list container is current, so a dismiss that arrives after
        // navigation has moved on is ignored.
        if (navController.currentDestination?.id == R.id.fragmentMeasurementsSubListContainer) {
            navController.navigate(R.id.loading_fragment, null)
        }
    }
}
