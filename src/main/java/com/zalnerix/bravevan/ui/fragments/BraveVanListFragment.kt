/*
 * Shows the onboarding task list in a RecyclerView and handles leaving it. Tasks come from the
 * navigation arguments when that array is non-empty. Otherwise the view model's getTasks runs, and
 * its results arrive through dataDL at dataObserver, while isLoading drives the progress layout
 * through stateObserver. Toolbar back and Accept both go through handleBack, and where that leads
 * depends on the navToHome argument.
 */
package com.zalnerix.bravevan.ui.fragments

import adapters.InductionTaskAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask
import databinding.ViewInductionTaskListBinding
import inductionnav.BraveVanListFragmentArgs
import inductionviewmodel.BraveVanListViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewext.show

class BraveVanListFragment : Fragment() {

    lateinit var navController: NavController
    lateinit var binding: ViewInductionTaskListBinding
    val viewModel: BraveVanListViewModel by viewModel()

    val args: BraveVanListFragmentArgs by navArgs()

    /**
     * Kept as a field so onDestroyView can remove the same instance that was registered.
     */
    val dataObserver = Observer<Array<OnBoardingTask>> { tasks ->
        showTasks(tasks)
    }

    val stateObserver = Observer<Boolean> { isLoading ->
        binding.layoutProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_InductionTaskList", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewInductionTaskListBinding.inflate(layoutInflater)
        // showTasks later gives binding.primaryColor to the adapter, so the colours must be set
        // before any list is built.
        binding.primaryColor = viewModel.data.colors.primaryColor
        binding.secondaryColor = viewModel.data.colors.secondaryColor
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.dataDL.removeObserver(dataObserver)
        viewModel.isLoading.removeObserver(stateObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)

        binding.listTask.layoutManager = LinearLayoutManager(requireContext())
        binding.listTask.setHasFixedSize(true)

        binding.includedWizardToolbar.toolbarBinding.toolbarGoBack.setOnClickListener { handleBack() }
        binding.btnAccept.setOnClickListener { handleBack() }
        binding.btnCall.setOnClickListener { viewModel.callCenter() }

        // Observers are attached before the argument check below, so tasks loaded by getTasks
        // still reach dataObserver. navController is already set at this point, and showTasks
        // needs it.
        viewModel.dataDL.observe(viewLifecycleOwner, dataObserver)
        viewModel.isLoading.observe(viewLifecycleOwner, stateObserver)

        // For example, an argument array of three tasks is shown at once, with the progress hidden
        // and no request made. An empty array or a null argument launches getTasks instead.
        args.onBoardingTaskList?.let { taskList ->
            if (taskList.isNotEmpty()) {
                showTasks(taskList)
                binding.layoutProgress.visibility = View.GONE
                binding.layoutContent.show()
            } else {
                viewModel.apply {
                    // viewModelScope ties the request to the view model rather than to this view,
                    // so it keeps running if the view is recreated.
                    viewModelScope.launch {
                        getTasks()
                    }
                }
            }
        } ?: run {
            viewModel.apply {
                viewModelScope.launch {
                    getTasks()
                }
            }
        }
    }

    /**
     * With navToHome set, the activity always finishes. Before that, it navigates to 2131363047
     * when the current destination is 2131362661. Without navToHome, an ordinary back press is
     * dispatched.
     */
    fun handleBack() {
        if (args.navToHome) {
            val destination = navController.currentDestination
            if (destination != null && destination.id == 2131362661) {
                navController.navigate(2131363047, null)
            }
            requireActivity().finish()
        } else {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /** The member gave up the induction's assistance (confirmed): the list is left as its Accept leaves it. */
    fun cancelAssistance() = handleBack()

    fun showTasks(onBoardingTaskList: Array<OnBoardingTask>) {
        // Each call replaces the adapter with a new one, built with the booking date and time zone
        // from viewModel.data.
        binding.listTask.adapter = InductionTaskAdapter(
            onBoardingTaskList,
            navController,
            viewModel.data.getDateTimeBooking().date,
            viewModel.data.getTimeZone(),
            binding.primaryColor
        )
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
