/*
 * Shows the strength test screen. It logs an analytics view event on creation and inflates the
 * binding tinted with the user's custom color. In onViewCreated it sets up the list, attaches the
 * state observer to the view model's stateHolder and launches loadStrengthTests. Header callbacks
 * drive the rest: a changed value re-filters cached metrics for that type, dismiss returns to
 * healthInfoFragment and the action closes the host activity. The observer is registered per view
 * and removed in onDestroyView, while launched work runs in viewModelScope and can outlive the
 * view.
 */
package com.zalnerix.healthtest.ui.fragments.strength

import app.health.adapters.StrengthTestAdapter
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
import databinding.StrengthTestBinding
import app.header.HeaderValueListener
import kotlinx.coroutines.launch
import app.chat.nav.FragmentStateObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import strengthtest.StrengthTestFragmentArgs
import app.healthtest.StrengthTestViewModel
import app.healthtest.filterMetricsBy
import app.healthtest.loadStrengthTests

class StrengthTestFragment : Fragment(), HeaderValueListener<String> {

    val viewModel: StrengthTestViewModel by viewModel()
    val args: StrengthTestFragmentArgs by navArgs()

    lateinit var binding: StrengthTestBinding
    private lateinit var navController: NavController
    var strengthAdapter: StrengthTestAdapter? = null

    private val dataObserver: FragmentStateObserver = FragmentStateObserver(21, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StrengthTestBinding.inflate(inflater)
        binding.mainColor = viewModel.settingsRepository.customAppRepository.getCustomColor()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Fuerza", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        binding.targetChart.layoutManager = LinearLayoutManager(requireContext())
        binding.targetChart.setHasFixedSize(true)
        viewModel.stateHolder.observe(viewLifecycleOwner, dataObserver)
        val strengthViewModel = viewModel
        // The context is read here, before launch, because requireContext throws once the fragment
        // is detached, and the coroutine may resume after that.
        val context = requireContext()
        strengthViewModel.viewModelScope.launch { strengthViewModel.loadStrengthTests(context) }
    }

    override fun onValueChanged(type: String) {
        val strengthViewModel = viewModel
        val context = requireContext()
        // A type with no entry in cache launches nothing, so no filtering happens for it.
        val metrics = strengthViewModel.cache[type]
        if (metrics != null) {
            strengthViewModel.viewModelScope.launch {
                strengthViewModel.filterMetricsBy(type, metrics, context)
            }
        }
    }

    override fun onDismiss() {
        // Only navigate while this fragment is the current destination
        val currentDestination = navController.currentDestination
        if (currentDestination != null && R.id.strengthTestFragment == currentDestination.id) {
            navController.navigate(R.id.healthInfoFragment, null)
        }
    }

    override fun onAction() {
        // activity is null once the fragment is detached, and then nothing happens.
        activity?.finish()
    }

    override fun onDestroyView() {
        // The observer is a field reused for every view, so it is detached here before it is
        // registered against the next view's lifecycle owner; LiveData refuses one observer bound
        // to two different owners.
        viewModel.stateHolder.removeObserver(dataObserver)
        super.onDestroyView()
    }
}
