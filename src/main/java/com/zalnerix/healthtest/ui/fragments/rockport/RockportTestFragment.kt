/*
 * Fragment that logs a view event and then renders a list fed by HealthTestListViewModel's
 * stateHolder, using colors from its settings repository. Here loading receives an Android
 * Context, which is captured before the coroutine is launched. onViewCreated must run before
 * onDismiss, because it sets navController. The observer field links stateHolder to the list from
 * onViewCreated until onDestroyView.
 */
package com.zalnerix.healthtest.ui.fragments.rockport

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
import databinding.RockportTestBinding
import kotlinx.coroutines.launch
import app.header.HeaderListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import rockport.RockportTestArgs
import app.healthtest.HealthTestListViewModel
import app.healthtest.onEnterView

class RockportTestFragment : Fragment(), HeaderListener {

    private lateinit var navController: NavController
    lateinit var binding: RockportTestBinding
    val viewModel: HealthTestListViewModel by viewModel()
    val args: RockportTestArgs by navArgs()

    // Shows the loaded content in the list
    private val observer = FragmentStateObserver(20, this)

    override fun onAction() {
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent with a null parameter bundle, so only the event name is recorded.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_RockPort", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = RockportTestBinding.inflate(
        inflater,
        null,
        false
    ).apply {
        settingsData = viewModel.settingsRepository.appColors
        // Must be assigned here, before onViewCreated reads binding.rvItems; otherwise the
        // lateinit access there would throw.
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        binding.rvItems.setHasFixedSize(true)
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        viewModel.stateHolder.observe(viewLifecycleOwner, observer)
        // Read now, while the fragment is attached, because requireContext throws once the
        // fragment is detached and the coroutine below may resume after that.
        val context = requireContext()
        viewModel.viewModelScope.launch {
            viewModel.onEnterView(context)
        }
    }

    override fun onDestroyView() {
        viewModel.stateHolder.removeObserver(observer)
        super.onDestroyView()
    }

    // Navigates away only while this screen is the current destination
    override fun onDismiss() {
        // currentDestination is null when no graph has been set, and the null check below covers
        // that case.
        val destination = navController.currentDestination
        if (destination != null && destination.id == 2131363205) {
            navController.navigate(2131363065, null)
        }
    }
}
