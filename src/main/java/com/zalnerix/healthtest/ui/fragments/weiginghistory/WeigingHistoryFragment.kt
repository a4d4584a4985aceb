/*
 * Shows the weighing history screen. Three LiveData streams of the view model (chart, summary,
 * history) each get their own observer instance, registered against the view lifecycle in
 * onViewCreated and removed in onDestroyView. loadHistory shows the loading image and launches
 * updateHistory with the adapter's selected position, which is null while weightAdapter is unset.
 * Header value changes map an index to a WeightDataDetailsType for the view model. Dismiss returns
 * to healthInfoFragment from this destination only, and the action finishes the activity.
 */
package com.zalnerix.healthtest.ui.fragments.weiginghistory

import app.health.adapters.WeightAdapter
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
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import com.zalnerix.healthtest.R
import databinding.WeighingHistoryBinding
import app.header.HeaderValueListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.healthtest.WeighingHistoryViewModel
import weighing.ui.WeighingHistoryHolder
import weighing.ui.WeighingHistoryObserver
import weighing.WeigingHistoryFragmentArgs

class WeigingHistoryFragment : Fragment(), HeaderValueListener<Int> {

    val viewModel: WeighingHistoryViewModel by viewModel()
    val args: WeigingHistoryFragmentArgs by navArgs()
    @JvmField var weightAdapter: WeightAdapter? = null
    lateinit var binding: WeighingHistoryBinding
    private lateinit var navController: NavController

    private val historyObserver = WeighingHistoryObserver(this, 0)
    private val chartObserver = WeighingHistoryObserver(this, 1)
    @JvmField val itemClickListener = WeighingHistoryHolder(this)
    private val summaryObserver = WeighingHistoryObserver(this, 2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WeighingHistoryBinding.inflate(inflater)
        binding.mainColor = viewModel.settingsRepository.customAppRepository.getCustomColor()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "View_Health_AnalisisCorporal", null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        binding.weightRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.weightRecycler.setHasFixedSize(true)
        viewModel.chartData.observe(viewLifecycleOwner, chartObserver)
        viewModel.summaryData.observe(viewLifecycleOwner, summaryObserver)
        viewModel.historyData.observe(viewLifecycleOwner, historyObserver)
        loadHistory()
    }

    fun loadHistory() {
        // Made visible before the coroutine starts, so it shows for the whole request.
        binding.imgLoading.visibility = View.VISIBLE
        val historyViewModel = viewModel
        // Context and selection are captured before launch, so the coroutine uses the values at
        // call time and never calls requireContext after the fragment detaches.
        val context = requireContext()
        val selectedIndex = weightAdapter?.selectedPosition
        historyViewModel.viewModelScope.launch {
            historyViewModel.updateHistory(selectedIndex, context)
        }
    }

    override fun onAction() {
        activity?.finish()
    }

    override fun onDismiss() {
        // Only navigate while this fragment is the current destination
        val currentDestination = navController.currentDestination
        if (currentDestination != null && R.id.weigingHistoryFragment == currentDestination.id) {
            navController.navigate(R.id.healthInfoFragment, null)
        }
    }

    override fun onValueChanged(index: Int) {
        // index is used directly as an ordinal of WeightDataDetailsType: 0 picks the first
        // declared constant, and any value outside 0 until values().size throws
        // ArrayIndexOutOfBoundsException.
        viewModel.updateSelectedWeightDetailIndex(WeightDataDetailsType.values()[index], requireContext())
    }

    override fun onDestroyView() {
        // Each field observer is reused across views, so all three are removed here before a new
        // view lifecycle observes them again.
        viewModel.chartData.removeObserver(chartObserver)
        viewModel.summaryData.removeObserver(summaryObserver)
        viewModel.historyData.removeObserver(historyObserver)
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FILTER_FLAG = 0
    }
}
