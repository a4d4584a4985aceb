/*
 * Shows the VO2 test screen. It logs a view event, inflates its binding with the app's colours and
 * sets up a vertical list. It then observes the shared view model's state holder through a
 * FragmentStateObserver built with this fragment. Loading starts through the view model's
 * loadVo2Test in the view model's own coroutine scope, so results reach the screen through the
 * observed state rather than a return value. The header callbacks either close the whole activity
 * or move to the HBDialog destination.
 */
package com.zalnerix.healthtest.ui.fragments.VO2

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
import databinding.Vo2TestBinding
import kotlinx.coroutines.launch
import app.header.HeaderListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.healthtest.BloodPressureViewModel
import app.healthtest.loadVo2Test
import vo2args.VO2TestFragmentArgs

class VO2TestFragment : Fragment(), HeaderListener {

    private lateinit var navController: NavController
    /**
     * Koin scopes this view model to the activity, so this instance and its state holder outlive
     * the fragment's view.
     */
    val viewModel: BloodPressureViewModel by sharedViewModel()
    val args: VO2TestFragmentArgs by navArgs()
    lateinit var binding: Vo2TestBinding

    override fun onAction() {
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation, which includes recreation after a configuration
        // change.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_TestVO2",  null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = Vo2TestBinding.inflate(inflater)
        binding.vm = viewModel.settingsRepository.appColors
        return binding.root
    }

    override fun onDestroyView() {
        // Removed explicitly before the view goes, so the longer-lived state holder stops
        // referencing this fragment's observer.
        viewModel.stateHolder.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        binding.mainFeatureList.setHasFixedSize(true)
        binding.mainFeatureList.layoutManager = LinearLayoutManager(context)

        viewModel.stateHolder.observe(viewLifecycleOwner, observer)

        // Captured here because the coroutine runs in the view model's scope, not the fragment's,
        // and calling requireContext inside it could throw once the fragment is detached.
        val localContext = requireContext()

        viewModel.viewModelScope.launch {
            viewModel.loadVo2Test(localContext)
        }
    }

    private fun processView(adapter: RecyclerView.Adapter<*>?) {
        binding.mainFeatureList.adapter = adapter
    }

    private val observer = FragmentStateObserver(12, this)

    // Leaves the test screen only while it is the current destination.
    override fun onDismiss() {
        // A second dismiss after HBDialog is shown finds a different current destination and does
        // nothing.
        if (navController.currentDestination?.id == R.id.vo2TestFragment) {
            navController.navigate(R.id.HBDialog)
        }
    }

    companion object {
        const val ZERO = 0
    }

}
