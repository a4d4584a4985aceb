/*
 * Displays microfit results in a vertical list fed by the view model's state LiveData. Creating
 * the fragment logs an analytics event, inflating binds the app colors, and onViewCreated captures
 * the nav controller, prepares the list, observes state with the view lifecycle and starts
 * loading. Header callbacks finish the host activity or, from the list container destination,
 * navigate to the loading screen.
 */
package com.zalnerix.healthtest.ui.fragments.microfit

import app.health.adapters.DownloadTestAdapter as MicrofitAdapter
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
import databinding.FragmentMicrofitBinding
import listener.HealthTestHeaderListener
import microfitargs.MicrofitFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.MicrofitViewModel

class MicrofitFragment : Fragment(), HealthTestHeaderListener {
    lateinit var binding: FragmentMicrofitBinding
    private lateinit var navController: NavController

    val viewModel: MicrofitViewModel by viewModel()

    val args: MicrofitFragmentArgs by navArgs()

    // Shows the loaded microfit results in the list
    private val stateObserver = FragmentStateObserver(17, this)

    override fun onAction() {
        // Closes the whole host activity; when the fragment is detached, activity is null and
        // nothing happens.
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Microfit", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMicrofitBinding.inflate(inflater)
        binding.healthTestSuccessResponseResult = viewModel.settingsRepository.appColors
        return binding.root
    }

    override fun onDestroyView() {
        // The field-held observer is reused across views, so it is detached here before the next
        // view binds it to a new lifecycle owner.
        viewModel.stateLiveData.removeObserver(stateObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before any onDismiss call, which reads this lateinit field.
        navController = Navigation.findNavController(view)
        binding.rvMicrofitList.setHasFixedSize(true)
        binding.rvMicrofitList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewModel.stateLiveData.observe(viewLifecycleOwner, stateObserver)
        // Unlike the other test screens, this load takes no context, and it reruns on every view
        // creation.
        viewModel.loadMicrofit()
    }

    override fun onDismiss() {
        // Navigates only while the list container is current, so a dismiss that arrives after
        // navigation has moved on is ignored.
        if (navController.currentDestination?.id == R.id.fragmentMicrofitListContainer) {
            navController.navigate(R.id.loading_fragment, null)
        }
    }
}
