/*
 * Lets the user pick an activity or a sport to log on a calendar day. The sub-filter id from the
 * navigation arguments drives three things: what the view model loads, the filter label, and
 * whether the confirm button is enabled. Results and edit state reach the fragment through two
 * observers, registered in onViewCreated and removed in onDestroyView. A pick navigates to the
 * details screen, carrying the sub-filter id, the picked item and the timeInMillis argument.
 */
package com.zalnerix.training.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import com.zalnerix.training.R
import app.calendar.ActivityEditViewModel
import app.navigation.args.ActionToRegisterLogsInCalendarDetailsFragmentV2
import app.navigation.args.RegisterActivityLogsInCalendarFragmentArgs
import app.navigation.args.RegisterActivityListObserver
import app.shop.filter.SwitchingClickListener
import app.training.selection.AddReplaceListAdapter
import app.training.databinding.RegisterActivityLogsBinding
import training.AddReplaceListener
import app.training.viewmodel.ExerciseFilterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class RegisterActivityLogsInCalendarFragment :
    Fragment(), AddReplaceListener {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set in onCreateView and read by every later callback, so nothing may touch it before the
     * view is created.
     */
    lateinit var binding: RegisterActivityLogsBinding
    /**
     * Taken from the view in onViewCreated; the selection callbacks rely on it being set by then.
     */
    lateinit var navController: NavController
    /**
     * Nullable so that onReset skips the list refresh when no adapter is attached; onViewCreated
     * resets it to null for each new view.
     */
    @JvmField var addReplaceAdapter: AddReplaceListAdapter? = null

    /**
     * The view model receives args.subFilterId as its Koin parameter; the delegate is lazy, so the
     * argument is read on first access, once the fragment has its arguments.
     */
    val exerciseFilterViewModel: ExerciseFilterViewModel by viewModel {
        parametersOf(args.subFilterId)
    }
    val activityEditViewModel: ActivityEditViewModel by viewModel()

    /**
     * Holds the current sub-filter and the selected sports and activities; onViewCreated fills the
     * filter fields and onReset reads the selections.
     */
    @JvmField val elementsToAddOrReplace = ElementsToAddOrReplace()

    val args: RegisterActivityLogsInCalendarFragmentArgs by navArgs()

    /**
     * Each observer is kept in a field so that onDestroyView can remove the exact instance
     * registered in onViewCreated.
     */
    private val resultListener = RegisterActivityListObserver(this, 0)
    private val optionListener = RegisterActivityListObserver(this, 1)

    ////////////////////////////
    // Lifecycle
    ////////////////////////////
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RegisterActivityLogsBinding.inflate(layoutInflater)
        // Theme colors come from the app configuration held by the edit view model.
        binding.mainColor = activityEditViewModel.configRepository.appConfig.mainColor()
        binding.secondaryColor = activityEditViewModel.configRepository.appConfig.secondaryColor()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        addReplaceAdapter = null
        binding.recycler.setHasFixedSize(true)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        // The filter control keeps its own copy of the sub-filter id; onReset switches on this
        // copy, not on args.
        elementsToAddOrReplace.filterExerciseControl.subFilterId = args.subFilterId
        // 13 is the sports filter, any other value the activities one
        elementsToAddOrReplace.filterExerciseControl.txtSubFilter =
            if (args.subFilterId == 13) getString(2131952864)
            else getString(R.string.app_actividad)
        // Results are tied to the view lifecycle, so no updates arrive after the view is gone.
        exerciseFilterViewModel.resultLiveData.observe(
            viewLifecycleOwner,
            resultListener
        )
        activityEditViewModel.observationState.observe(
            viewLifecycleOwner,
            optionListener
        )
        // The confirm click goes to a shared listener class with this fragment; whether the button
        // is enabled is decided in onReset.
        binding.confirm.setOnClickListener(SwitchingClickListener(4, this))
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume with no query, so coming back from the details screen refetches
        // the full list for the same sub-filter.
        exerciseFilterViewModel.loadActivitiesAndSports(
            args.subFilterId, null
        )
    }

    override fun onDestroyView() {
        // Removes the same instances registered in onViewCreated before the view is torn down.
        exerciseFilterViewModel.resultLiveData.removeObserver(resultListener)
        activityEditViewModel.observationState.removeObserver(optionListener)
        super.onDestroyView()
    }

    ////////////////////////////
    // AddReplaceListener
    ////////////////////////////
    override fun onDismiss() {
        // Finishes the whole hosting activity, not just this fragment.
        activity?.finish()
    }

    /**
     * Builds the details data with only the picked activity set, which may be null and is passed
     * on as is.
     */
    override fun onActivitySelected(activity: Activity?) {
        val action = ActionToRegisterLogsInCalendarDetailsFragmentV2(
            RegisterInCalendarDetailsData(
                subFilterId = args.subFilterId,
                activity = activity,
                timeInMillis = args.timeInMillis
            )
        )
        // Navigates only if the current destination still defines this action; after a first
        // navigation the destination has changed, so a second tap is dropped instead of making
        // navigate throw.
        if (navController.currentDestination?.getAction(2131361980) != null) {
            navController.navigate(action)
        }
    }

    /**
     * Same as onActivitySelected, but carries the sport instead of an activity.
     */
    override fun onSportSelected(sport: Sport?) {
        val action = ActionToRegisterLogsInCalendarDetailsFragmentV2(
            RegisterInCalendarDetailsData(
                subFilterId = args.subFilterId,
                sport = sport,
                timeInMillis = args.timeInMillis
            )
        )
        if (navController.currentDestination?.getAction(2131361980) != null) {
            navController.navigate(action)
        }
    }

    /**
     * Example: with sub-filter 13 and two sports selected the button is enabled; with sub-filter 0
     * and no activities it is disabled; any other id disables it.
     */
    override fun onReset() {
        // 13 is the sports filter, 0 the activities one
        binding.confirm.isEnabled = when (elementsToAddOrReplace.filterExerciseControl.subFilterId) {
            13 -> elementsToAddOrReplace.elementsSelectedToAddOrReplace
                .sportsSelected.isNotEmpty()
            0 -> elementsToAddOrReplace
                .elementsSelectedToAddOrReplace.activitiesSelected.isNotEmpty()
            else -> false
        }
        // Refreshes rows from position 1 on, leaving the item at position 0 untouched.
        addReplaceAdapter?.let { it.notifyItemRangeChanged(1, it.itemCount) }
    }

    override fun onSportDetailsChanged(filterId: Int, subFilterId: Int, query: String?) {
        // Reloads with the sub-filter and query supplied by the caller rather than the navigation
        // argument, so a search text narrows the list.
        exerciseFilterViewModel.loadActivitiesAndSports(
            subFilterId, query
        )
    }

    override fun onObjectiveSelected(item: ExercisesObjectiveFilterItem?) {
    }
}
