/*
 * Lists exercises, or activities and sports, that can be added to or replace part of a training
 * session, and opens a detail screen for the item the user picks. The fragment loads the first
 * list in onViewCreated. The navigation args' action decides where the filter comes from: with
 * action 0 it reuses the filter held by the view model, and otherwise it builds the filter from
 * the exercise being replaced. The AddReplaceListener callbacks all read and write the same
 * elementsToAddOrReplace object in the view model. Filter changes clear the matching selections
 * and reload, dismissals recompute whether the button is enabled, and selections navigate onward.
 * The selection callbacks use navController, which is only assigned in onViewCreated.
 */
package com.zalnerix.training.trainingsession.fragment

import training2.AddOrReplaceExerciseAdapter
import training2.ExercisesAdapter
import app.trainingsession.ui.AddOrReplaceExerciseFragmentArgs
import app.trainingsession.ui.AddOrReplaceExerciseObserver
import addreplace.ToActivityDetailAction
import addreplace.ToObjectiveDetailAction
import addreplace.ToSportDetailAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.shop.filter.SwitchingClickListener
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import com.zalnerix.common.utils.LinearLayoutManagerWrapper
import databinding.FragmentAddOrReplaceExerciseBinding
import extensions.fadeVisible
import training.AddReplaceListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.training.viewmodel.ExerciseFilterViewModel

class AddOrReplaceExerciseFragment : Fragment(), AddReplaceListener {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Only read in onDismiss, where a null adapter means no rows are refreshed.
     */
    var exerciseAdapter: ExercisesAdapter? = null
    var activityAdapter: AddOrReplaceExerciseAdapter? = null
    /**
     * Assigned in onViewCreated; a selection callback that ran before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    lateinit var binding: FragmentAddOrReplaceExerciseBinding

    /**
     * Holds this fragment's navigation arguments: the action flag and basicData, which may carry
     * the exercise to replace.
     */
    val basicDataViewModel: AddOrReplaceExerciseFragmentArgs by navArgs()
    /**
     * Koin builds the view model with basicData as its parameter; since the delegate is lazy, the
     * nav args are first read when onCreateView touches the view model.
     */
    val filterViewModel: ExerciseFilterViewModel by viewModel {
        parametersOf(basicDataViewModel.basicData)
    }

    /**
     * Re-read from the view model on every access, so writes through this property change the view
     * model's own filter and selection state.
     */
    val elementsToAddOrReplace: ElementsToAddOrReplace get() = filterViewModel.elementsToAddOrReplace

    /**
     * Both observers share one class and differ only in the second argument; this one goes on
     * resultLiveData, the other on loadingEvent.
     */
    val filterObserver = AddOrReplaceExerciseObserver(this, 0)
    val clickListener = SwitchingClickListener(10, this)

    val selectionObserver = AddOrReplaceExerciseObserver(this, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The appearance dimension and colors are bound into the layout before the root is handed
        // back.
        binding = FragmentAddOrReplaceExerciseBinding.inflate(layoutInflater)
        binding.apply {
            dimension = filterViewModel.settingsRepository.appearance.getDimension()
            colors = filterViewModel.settingsRepository.appearance.getColors()
        }
        return binding.root
    }

    override fun onDestroyView() {
        filterViewModel.resultLiveData.removeObserver(filterObserver)
        filterViewModel.loadingEvent.removeObserver(selectionObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        // Tied to viewLifecycleOwner, so updates arrive only while this view exists.
        filterViewModel.resultLiveData.observe(viewLifecycleOwner, filterObserver)
        filterViewModel.loadingEvent.observe(viewLifecycleOwner, selectionObserver)
        binding.recyclerAddReplaceExercise.setHasFixedSize(true)
        binding.recyclerAddReplaceExercise.layoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL)
        binding.addReplaceBtn.setOnClickListener(clickListener)

        // Action 0 keeps the stored filter as it is: filterType 0 queries activities and sports by
        // subFilterId, and any other type queries exercises of that type.
        if (basicDataViewModel.action == 0) {
            binding.addReplaceBtn.text = getString(2131951689)
            if (elementsToAddOrReplace.filterExerciseControl.filterType == 0) {
                filterViewModel.loadActivitiesAndSports(
                    elementsToAddOrReplace.filterExerciseControl.subFilterId,
                    elementsToAddOrReplace.filterExerciseControl.filterText
                )
            } else {
                filterViewModel.loadExercises(
                    elementsToAddOrReplace.filterExerciseControl.filterType,
                    elementsToAddOrReplace.filterExerciseControl.subFilterId,
                    elementsToAddOrReplace.filterExerciseControl.filterText
                )
            }
        } else {
            // A missing exercise or workout type becomes 0, which falls into the sports branch
            // with subFilterId 0.
            val idTypeWorkout = basicDataViewModel.basicData.exercise?.idTypeWorkout ?: 0
            binding.addReplaceBtn.text = getString(2131951758)
            // Workout types 5 to 7 are exercise filters, the rest are listed as sports
            if (idTypeWorkout in 5..7) {
                // For example, type 6 with muscle group 3 sets filterType 6 and subFilterId 3,
                // then calls loadExercises(6, 3, filterText); without a muscle group the id is -1.
                elementsToAddOrReplace.filterExerciseControl.filterType = idTypeWorkout
                elementsToAddOrReplace.filterExerciseControl.subFilterId =
                    basicDataViewModel.basicData.exercise?.idGroupMuscle ?: -1
                filterViewModel.loadExercises(
                    elementsToAddOrReplace.filterExerciseControl.filterType,
                    elementsToAddOrReplace.filterExerciseControl.subFilterId,
                    elementsToAddOrReplace.filterExerciseControl.filterText)
            } else {
                elementsToAddOrReplace.filterExerciseControl.filterType = 0
                if (idTypeWorkout == 13) {
                    elementsToAddOrReplace.filterExerciseControl.txtSubFilter =
                        getString(2131952864)
                    elementsToAddOrReplace.filterExerciseControl.subFilterId = 13
                } else {
                    elementsToAddOrReplace.filterExerciseControl.subFilterId = 0
                    elementsToAddOrReplace.filterExerciseControl.txtSubFilter =
                        getString(2131953603)
                }
                // The sports query gets the subFilterId set just above. For example, type 13
                // sends 13 and type 2 sends 0.
                filterViewModel.loadActivitiesAndSports(
                    elementsToAddOrReplace.filterExerciseControl.subFilterId,
                    elementsToAddOrReplace.filterExerciseControl.filterText)
            }
        }
    }

    /**
     * The action carries the same action flag and basicData onward, so the detail screen knows
     * whether it adds or replaces.
     */
    override fun onSportSelected(sport: Sport) {
        val action = ToSportDetailAction(
            basicDataViewModel.action,
            basicDataViewModel.basicData,
            sport
        )
        // Navigate only when the current destination offers this action
        val destination = navController.currentDestination
        // Navigation's navigate throws IllegalArgumentException when the current destination
        // cannot resolve the action, so the id is checked first.
        if (destination != null && destination.getAction(2131361951) != null) {
            navController.navigate(action)
        }
    }

    override fun onActivitySelected(activity: Activity) {
        val action = ToActivityDetailAction(
            basicDataViewModel.action,
            basicDataViewModel.basicData,
            activity
        )
        val destination = navController.currentDestination
        if (destination != null && destination.getAction(2131361949) != null) {
            navController.navigate(action)
        }
    }

    override fun onObjectiveSelected(objetive: ExercisesObjectiveFilterItem) {
        val action = ToObjectiveDetailAction(
            basicDataViewModel.action,
            basicDataViewModel.basicData,
            objetive)
        val destination = navController.currentDestination
        if (destination != null && destination.getAction(2131361950) != null) {
            navController.navigate(action)
        }
    }

    /**
     * Any filter value other than 0, 5, 6, 7 or 13 changes nothing and loads nothing.
     */
    override fun onSportDetailsChanged(sportFilter: Int, sportSelected: Int, text: String) {
        // Filter types 5 to 7 select exercises; 0 and 13 select sports or activities
        when (sportFilter) {
            5, 7, 6 -> {
                this@AddOrReplaceExerciseFragment.elementsToAddOrReplace.filterExerciseControl.filterType =
                    sportFilter
                this@AddOrReplaceExerciseFragment.elementsToAddOrReplace.elementsSelectedToAddOrReplace.apply {
                    // Exercise selections are dropped because the list is about to be replaced by
                    // a new query.
                    exercisesSelected.clear()
                }
                filterViewModel.loadExercises(sportFilter, sportSelected, text)
            }
            0, 13 -> {
                // filterType is stored as 0 even when 13 arrives, so onDismiss then tells sports
                // from activities by subFilterId; for example, (13, 13, "") loads activities and
                // sports with subFilter 13.
                this@AddOrReplaceExerciseFragment.elementsToAddOrReplace.apply {
                    elementsSelectedToAddOrReplace.sportsSelected.clear()
                    elementsSelectedToAddOrReplace.activitiesSelected.clear()
                    filterExerciseControl.apply {
                        filterType = 0
                    }
                }
                filterViewModel.loadActivitiesAndSports(sportSelected, text)
            }
        }
    }

    /**
     * Enables the button only when the current list has something selected.
     */
    override fun onDismiss() {
        val elemsToAddOrReplace = elementsToAddOrReplace.filterExerciseControl
        val elemsSelected = elementsToAddOrReplace.elementsSelectedToAddOrReplace
        // With filterType 0, subFilterId -1 needs a selected activity or sport, 13 needs a sport,
        // and any other id, such as 0, needs an activity; unknown filter types disable the button.
        binding.addReplaceBtn.isEnabled = when (elemsToAddOrReplace.filterType) {
            5, 7, 6 -> {
                elemsSelected.exercisesSelected.isNotEmpty()
            }
            0, 13 -> {
                when (elemsToAddOrReplace.subFilterId) {
                    -1 -> {
                        elemsSelected.activitiesSelected.isNotEmpty()
                                || elemsSelected.sportsSelected.isNotEmpty()
                    }
                    13 -> {
                        elemsSelected.sportsSelected.isNotEmpty()
                    }
                    else -> {
                        elemsSelected.activitiesSelected.isNotEmpty()
                    }
                }
            }
            else -> false
        }

        // In replace mode the list rows are rebound from position 1 onward, so position 0 is not
        // refreshed.
        if (basicDataViewModel.action == 1) {
            exerciseAdapter?.run {
                val count = itemCount
                notifyItemRangeChanged(1, count)
            }
        }
    }

    override fun onReset() {
        // If the fragment is detached, activity is null and nothing happens.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Each view is animated only when it is not already visible, so repeated calls do not replay
     * the fade or the slide.
     */
    fun showExerciseList() {
        binding.emptyListError.visibility = View.GONE
        if (binding.recyclerAddReplaceExercise.visibility != View.VISIBLE) {
            binding.recyclerAddReplaceExercise.fadeVisible()
        }
        if (binding.layoutButtonAddOrReplace.visibility != View.VISIBLE) {
            binding.layoutButtonAddOrReplace.apply {
                startAnimation(AnimationUtils.loadAnimation(context, 2130771981))
                visibility = View.VISIBLE
            }
        }
    }
}
