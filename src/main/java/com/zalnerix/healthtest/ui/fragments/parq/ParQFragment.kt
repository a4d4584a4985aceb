/*
 * Fragment that reports a view event to Firebase Analytics, then shows a list bound to
 * HealthTestDetailViewModel's stateHolder and tinted with settingsRepository.appColors. Koin
 * resolves the view model, and it outlives each view. For that reason the observer is held in a
 * field: onViewCreated attaches it, onDestroyView removes it, and onEnterView starts again every
 * time a view is created. onAction closes the host activity, while onDismiss navigates onward.
 */
package com.zalnerix.healthtest.ui.fragments.parq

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
import databinding.ParQBinding
import kotlinx.coroutines.launch
import app.header.HeaderListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import parq.ParQArgs
import app.healthtest.HealthTestDetailViewModel
import app.healthtest.onEnterView

class ParQFragment : Fragment(), HeaderListener {

    private lateinit var navController: NavController
    lateinit var binding: ParQBinding
    val viewModel: HealthTestDetailViewModel by viewModel()
    val args: ParQArgs by navArgs()

    // Shows the loaded content in the list
    private val observer = FragmentStateObserver(19, this)

    override fun onAction() {
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Parq", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ParQBinding.inflate(
        inflater,
        null,
        false
    ).apply {
        settingsData = viewModel.settingsRepository.appColors
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        binding.rvItems.setHasFixedSize(true)
        // A LinearLayoutManager lays the items out in a single vertical column. setHasFixedSize
        // above tells RecyclerView that changes to the content do not alter its own size.
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        viewModel.stateHolder.observe(viewLifecycleOwner, observer)
        viewModel.viewModelScope.launch {
            viewModel.onEnterView()
        }
    }

    override fun onDestroyView() {
        // Removed before super, so the field's observer gets no stateHolder updates once the view
        // is gone. The same instance is attached again on the next onViewCreated.
        viewModel.stateHolder.removeObserver(observer)
        super.onDestroyView()
    }

    // Navigates away only while this screen is the current destination
    override fun onDismiss() {
        val destination = navController.currentDestination
        // A null destination, or any destination other than this one, leaves navigation unchanged,
        // so a late dismiss cannot navigate from the wrong screen.
        if (destination != null && destination.id == 2131363125) {
            navController.navigate(2131363065, null)
        }
    }
}
