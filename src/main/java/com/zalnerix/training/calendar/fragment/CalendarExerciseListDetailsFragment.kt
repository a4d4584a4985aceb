/*
 * Lists one workout session's exercises, warm-up, then main, then calm-down, under a header, and
 * turns the adapter's ExerciseEditListener callbacks into navigation actions or dialogs. The
 * session and image URLs come from navigation arguments. The RoutineViewModel supplies colours,
 * settings and two LiveData streams: routineState toggles list visibility, and routineLogState
 * rebuilds the rows from the session. A removal runs from the remove callback through a delete
 * dialog to onExerciseRemoveConfirmed, which shows a loading dialog and calls removeExercise. Its
 * answer comes back through routineLogState. The binding, navController and loadingUtil are set in
 * onCreateView and onViewCreated, so no callback may run before them.
 */
package com.zalnerix.training.calendar.fragment

import app.navigation.args.CalendarExerciseListDetailsFragmentArgs
import app.navigation.args.ActionToAddOrReplaceActivity
import app.navigation.args.ActionToWorkoutDetails
import databinding.WorkoutBinding
import app.calendar.RoutineViewModel
import training.ExerciseEditListener
import app.ui3.LoadingUtil
import app.exercise.ui.*
import app.exercise.adapter.WorkoutHeaderData
import training2.WorkoutListAdapter
import app.dialogs.SimpleDialogConfirmationData
import app.dialogs.SimpleDialogConfirmationFragment
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData
import com.zalnerix.training.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import app.navigation.args.ExerciseLoadObserver
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class CalendarExerciseListDetailsFragment : Fragment(), ExerciseEditListener {
    /**
     * Assigned in onCreateView. Both observers touch it, so they are registered only after that
     * point.
     */
    private lateinit var binding: WorkoutBinding
    /**
     * Generated navigation args holding the session and the two image URLs; every callback reads
     * the session from here.
     */
    private val detailsViewModel: CalendarExerciseListDetailsFragmentArgs by navArgs()
    /**
     * Resolved by Koin with this fragment as the ViewModelStoreOwner, so it lives as long as this
     * fragment.
     */
    val sharedViewModel: RoutineViewModel by viewModel()
    private lateinit var navController: NavController
    /**
     * Created in onViewCreated. dataObserver calls it through ?., so an update is skipped while it
     * is null.
     */
    @JvmField var adapter: WorkoutListAdapter? = null
    /**
     * The emitted list is ignored and the view model is asked instead. Non-empty shows the list
     * and stops the spinner, while empty hides the list and keeps the spinner running. The empty
     * and error views are only ever hidden here.
     */
    private val exercisesObserver = Observer<List<Exercise>> {
        if (!isExercisesForRegisterEmpty(sharedViewModel)) {
            binding.emptyView.visibility = View.GONE
            binding.errorView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.swipeRefreshLayout.isRefreshing = false
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = true
        }
    }

    /**
     * The emitted log is ignored; the rows are rebuilt from the session each time. Only the
     * warm-up part goes through getRegisterList. Index lists are 0 to size minus 1, so a warm-up
     * of 3 gives [0, 1, 2].
     */
    private val dataObserver = Observer<RoutineLogData?> {
        val session = detailsViewModel.session
        adapter?.update(
            sharedViewModel.getRegisterList(
                sessionIndexList = session.warmUpPart.indices.toList(),
                sessionList = session.warmUpPart,
            ),
            session.mainPart.indices.toList(),
            session.mainPart,
            session.calmDownPart.indices.toList(),
            session.calmDownPart,
        )
    }

    /**
     * Set in onViewCreated; onExerciseRemoveConfirmed needs it, so removals must not start
     * earlier.
     */
    lateinit var loadingUtil: LoadingUtil

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WorkoutBinding.inflate(layoutInflater)
        binding.color = sharedViewModel.settingsRepository.appColors.primaryColor
        binding.idClub = sharedViewModel.settingsRepository.appColors.secondaryColor
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        loadingUtil = LoadingUtil(childFragmentManager, sharedViewModel.settingsRepository.appColors.primaryColor)
        val session = detailsViewModel.session

        val header = WorkoutHeaderData(
            title = getString(app.exercise.R.string.session_detail_title, session.numberSession),
            description = getString(app.exercise.R.string.workout_routine_with_progress),
            subtitle = null,
            urlBackground = detailsViewModel.urlImageBackground,
            urlImage = detailsViewModel.urlImage,
        )
        // The regional configuration is handed to the adapter, which formats the rows with it.
        val settings = sharedViewModel.settingsRepository.getRegionalConfiguration()

        // The flat list keeps part order. For example, parts of 2, 5 and 1 give 8 items, with the
        // main part at positions 2 to 6.
        val exerciseList = arrayListOf<Exercise>()

        exerciseList.addAll(session.warmUpPart)
        exerciseList.addAll(session.mainPart)
        exerciseList.addAll(session.calmDownPart)

        // Arguments are positional. The first, a permission flag from the center settings, decides
        // whether the member may edit.
        adapter = WorkoutListAdapter(
            sharedViewModel.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberEditWorkout,
            header,
            exerciseList,
            this,
            settings,
            true,
            true,
            sharedViewModel.settingsRepository.appColors.primaryColor,
            sharedViewModel.settingsRepository.appColors.secondaryColor,
            header.title,
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.isRefreshing = false
        // Pulling only stops the spinner; no data is reloaded.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        binding.swipeRefreshLayout.setColorSchemeColors(sharedViewModel.settingsRepository.appColors.primaryColor)

        sharedViewModel.routineState.observe(viewLifecycleOwner,exercisesObserver )
        sharedViewModel.routineLogState.observe(viewLifecycleOwner, dataObserver)
        // A removal's answer (after the rows are rebuilt): the removed exercise leaves the list, a refused one shows the error.
        sharedViewModel.routineLogState.map { (it as RoutineLogData?)?.takeIf { log -> log.removed }?.exercise }
            .observe(viewLifecycleOwner, ExerciseLoadObserver(this, 1))
    }

    /**
     * Observers tied to viewLifecycleOwner are removed at view destruction anyway; removing them
     * here detaches them before super runs.
     */
    override fun onDestroyView() {
        sharedViewModel.routineState.removeObserver(exercisesObserver)
        sharedViewModel.routineLogState.removeObserver(dataObserver)
        super.onDestroyView()
    }

    /**
     * The loading dialog is shown before the request so it covers the wait for the answer on
     * routineLogState.
     */
    fun onExerciseRemoveConfirmed(exercise: Exercise) {
        loadingUtil.show()
        sharedViewModel.removeExercise(exercise = exercise)
    }

    override fun onCancel() {
        // Going through the dispatcher lets any enabled OnBackPressedCallback handle back before
        // the default behaviour.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onExerciseSelected(exercise: Exercise) {
        // Opens the tapped exercise in editable details with validation shown.
        val data = WorkoutDetailsData(
            title = getString(app.exercise.R.string.workout_routine_with_progress),
            exercise = exercise,
            hideValidate = false,
            isEditable = true,
            hideEditCompontents = false,
        )
        val action = ActionToWorkoutDetails(data)
        val itinerary = navController.currentDestination
        if (itinerary?.getAction(R.id.workoutDetailsItinerary) != null) {
            navController.navigate(action)
        }
    }

    /**
     * The dialog is hosted by childFragmentManager, so it belongs to this fragment.
     */
    override fun onExerciseDismissed() {
        val config = SimpleDialogConfirmationData(
            getString(app.exercise.R.string.workout_part_dialog_info_title),
            getString(app.exercise.R.string.workout_part_dialog_info_description),
        )
        SimpleDialogConfirmationFragment().apply {
            this.config = config
            themeColor = sharedViewModel.settingsRepository.appColors.primaryColor
        }.show(childFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
    }

    override fun onExerciseUpdated(exercise: Exercise) {
        // Session ids locate the workout day and week, while the part id comes from the exercise
        // itself.
        val data = AddOrReplaceBasicData(
            idWorkoutHeader = detailsViewModel.session.idWorkoutHeader,
            idPartWorkout = exercise.idPartWorkout,
            numberDay = detailsViewModel.session.numberSessionDay,
            numberWeek = detailsViewModel.session.numberSessionWeek,
            exercise = exercise,
        )
        // Action 1 is used together with the exercise. The create path uses action 0 without it.
        val action = ActionToAddOrReplaceActivity(
            action = 1,
            basicData = data,
        )
        val itinerary = navController.currentDestination
        if (itinerary?.getAction(R.id.addOrReplaceActivityFragmentItinerary) != null) {
            navController.navigate(action)
        }
    }

    /**
     * The series-type dialog runs first, and its callback then takes the same path as an update.
     */
    override fun onExerciseReplaced(exercise: Exercise) {
        showExerciseSeriesTypeDialog(
            context = requireContext(),
            fm = childFragmentManager,
            callback = {
                onExerciseUpdated(exercise)
            },
        )
    }

    override fun onExerciseRemoved(exercise: Exercise) {
        // The trailing lambda runs the removal, which in turn shows the loading dialog and calls
        // the view model.
        showDeleteExerciseDialog(
            requireContext(),
            childFragmentManager,
        ) {
            onExerciseRemoveConfirmed(exercise)
        }
    }

    /**
     * Despite its name, this opens the add-or-replace screen to create an exercise rather than
     * clearing anything.
     */
    override fun onExerciseClear() {
        val session = detailsViewModel.session
        // New exercises always target idPartWorkout 3 and carry no exercise.
        val data = AddOrReplaceBasicData(
            idWorkoutHeader = session.idWorkoutHeader,
            idPartWorkout = 3,
            numberDay = session.numberSessionDay,
            numberWeek = session.numberSessionWeek,
        )
        val action = ActionToAddOrReplaceActivity(
            action = 0,
            basicData = data,
        )
        val itinerary = navController.currentDestination
        if (itinerary?.getAction(R.id.addOrReplaceActivityFragmentItinerary) != null) {
            navController.navigate(action)
        }
    }

    /**
     * The given exercise is ignored, so adding behaves exactly like onExerciseClear.
     */
    override fun onExerciseAdded(exercise: Exercise) = onExerciseClear()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
