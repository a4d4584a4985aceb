/*
 * Shows the Cooper test screen. The screen logs its view, binds the app colours, lays out a
 * vertical list and observes the CooperViewModel's state holder with a FragmentStateObserver. It
 * then asks the view model to load the test. The view model is shared at activity level and loads
 * in its own coroutine scope, so the load can finish after this view is destroyed. The explicit
 * observer removal in onDestroyView keeps late results from reaching a dead view.
 */
package com.zalnerix.healthtest.ui.fragments.cooper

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
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import cooperargs.CooperTestFragmentArgs
import databinding.CooperTestBinding
import kotlinx.coroutines.launch
import app.header.HeaderListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.CooperViewModel

class CooperTestFragment : Fragment(), HeaderListener {

    private lateinit var navController: NavController
    /**
     * Koin shares this view model across the activity instead of creating one per fragment.
     */
    val viewModel: CooperViewModel by sharedViewModel()
    val args: CooperTestFragmentArgs by navArgs()
    lateinit var binding: CooperTestBinding

    override fun onAction() {
        // Closing the activity, not just popping this fragment, ends the whole flow hosted there.
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("View_Health_TestCooper",  null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, and the vm variable receives colours from the settings
        // repository rather than the view model itself.
        binding = CooperTestBinding.inflate(inflater)
        binding.vm = viewModel.settingsRepository.appColors
        return binding.root
    }

    override fun onDestroyView() {
        // Done before super so the observer is detached while the binding's view still exists.
        viewModel.stateHolder.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onDismiss depends on this field, so it must be set before any header callback can
        // arrive.
        navController = view.findNavController()
        binding.mainFeatureList.setHasFixedSize(true)
        binding.mainFeatureList.layoutManager = LinearLayoutManager(context)

        viewModel.stateHolder.observe(viewLifecycleOwner, observer)

        val localContext = requireContext()

        // Uses the Context captured just above, since requireContext may fail if the coroutine
        // outlives the fragment's attachment.
        viewModel.viewModelScope.launch {
            viewModel.loadCooperTest(localContext)
        }
    }

    private fun processView(adapter: RecyclerView.Adapter<*>?) {
        binding.mainFeatureList.adapter = adapter
    }

    private val observer = FragmentStateObserver(14, this)

    // Leaves the test screen only while it is the current destination.
    override fun onDismiss() {
        // Navigation happens only from this fragment's own destination, so repeated dismiss calls
        // open HBDialog once.
        if (navController.currentDestination?.id == R.id.cooperTestFragment) {
            navController.navigate(R.id.HBDialog)
        }
    }

    companion object {
        const val ZERO = 0
    }

}
