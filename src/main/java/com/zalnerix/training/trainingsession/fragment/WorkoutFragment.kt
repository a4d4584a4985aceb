/*
 * Shows one training day, chosen by the week and day in the navigation arguments, as a sectioned
 * exercise list. onCreate logs an analytics view event, and onCreateView inflates the binding with
 * two theme colors. onViewCreated sets up the list, the back, refresh and finish controls, and
 * four LiveData subscriptions; onResume then calls getWorkout. sessionState builds or refreshes
 * the list, loadingEvent and errorEvent switch the spinner, list and refresh indicator, and
 * navigationEvent goes back, opens the satisfaction dialog or navigates. exerciseActionListener,
 * handed to WorkoutListAdapter, turns item actions into navigation to the media, record, history
 * and info screens.
 */
package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import training2.WorkoutListAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.Satisfaction
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.training.R
import databinding.WorkoutBinding
import dialogs.ResultDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui3.LoadingUtil
import app.shop.filter.SwitchingClickListener
import app.trainingsession.ui.HistoricalSessionsFragmentArgs
import app.trainingsession.ui.SatisfactionListener
import app.trainingsession.ui.WorkoutFragmentArgs
import workoutlist.ExerciseListener
import com.zalnerix.common.entities.api.training.Exercise
import app.training.viewmodel.RoutineSessionViewModel

class WorkoutFragment : Fragment() {

    /**
     * Koin builds the view model with the navigation args as a parameter. Both delegates are lazy,
     * so args is first read when the view model is first needed in onCreateView.
     */
    private val viewModel by viewModel<RoutineSessionViewModel> { parametersOf(args) }
    var viewHolder: NavController? = null
    lateinit var binding: WorkoutBinding

    /**
     * Without the JvmName, the private getter would compile to getArgs and clash with the public
     * getArgs() declared below.
     */
    @get:JvmName("navArgs") private val args by navArgs<WorkoutFragmentArgs>()

    /**
     * Null until the first Success screen arrives; initExercises uses it to choose between
     * creating the adapter and updating it.
     */
    private var tabHelper: WorkoutListAdapter? = null
    /**
     * Created in onViewCreated with the child fragment manager and the theme color; hidden when
     * loading succeeds or an error arrives.
     */
    var pagerAdapter: LoadingUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation, not each time the view is recreated.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Training", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WorkoutBinding.inflate(layoutInflater).also {
            it.controlShowPercent = getViewModelWorkout().settingsRepository.theme.color
            it.showDetails = getViewModelWorkout().settingsRepository.theme.secondaryColor
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Each observer is removed from the same LiveData it was registered on in onViewCreated.
        viewModel.sessionState.removeObserver(programObserver)
        viewModel.loadingEvent.removeObserver(successObserver)
        viewModel.errorEvent.removeObserver(errorObserver)
        viewModel.navigationEvent.removeObserver(loadingObserver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding.recyclerView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        // Reloads the day on every resume with the week and day from the arguments.
        viewModel.getWorkout(args.numberWeek, args.numberDay)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewHolder = view.findNavController()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        viewModel.sessionState.observe(viewLifecycleOwner, programObserver)
        viewModel.loadingEvent.observe(viewLifecycleOwner, successObserver)
        viewModel.errorEvent.observe(viewLifecycleOwner, errorObserver)
        viewModel.navigationEvent.observe(viewLifecycleOwner, loadingObserver)
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getWorkout(args.numberWeek, args.numberDay)
        }
        binding.swipeRefresh.setColorSchemeColors(binding.colorInt)
        binding.finishButton.setOnClickListener(SwitchingClickListener(13, this))
        pagerAdapter = LoadingUtil(childFragmentManager, getViewModelWorkout().settingsRepository.theme.color)
    }

    /**
     * These are built at construction, before onViewCreated registers them, and kept as fields so
     * onDestroyView can remove the same instances.
     */
    private val programObserver = Observer<WorkoutScreen> { screen -> handleWorkoutScreen(screen) }
    private val successObserver = Observer<Boolean> { success -> handleLoadingEvent(success) }
    private val errorObserver = Observer<String> { error -> handleErrorEvent(error) }
    private val loadingObserver = Observer<FragmentResultEvent> { event -> handleNavigationEvent(event) }



    /**
     * Error hides only the spinner and shows the no-content view in the container, leaving the
     * list's visibility unchanged. Success shows the list and fills it.
     */
    private fun handleWorkoutScreen(screen: WorkoutScreen) {
        when (screen) {
            is WorkoutScreen.Error -> {
                binding.progressBar.visibility = View.GONE
                showNoContentViverBlink(screen.error, requireContext(), binding.fragmentContainerView)
            }
            is WorkoutScreen.Success -> {
                binding.progressBar.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                initExercises(screen.data)
            }
        }
    }

    /**
     * True ends a load by stopping both the spinner and the refresh indicator, showing the list
     * and hiding pagerAdapter. False only shows the spinner, leaving the list and the refresh
     * indicator as they are.
     */
    private fun handleLoadingEvent(success: Boolean) {
        when (success) {
            true -> {
                binding.progressBar.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
                binding.recyclerView.visibility = View.VISIBLE
                pagerAdapter?.hide()
            }
            else -> {
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Besides showing the error view, this hides both the list and the spinner, clears the
     * deleteElement text and stops the refresh indicator, so no loading state remains.
     */
    private fun handleErrorEvent(error: String) {
        showNoContentViverBlink(error, requireContext(), binding.fragmentContainerView)
        binding.recyclerView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.deleteElement.text = ""
        binding.swipeRefresh.isRefreshing = false
        pagerAdapter?.hide()
    }

    /**
     * Dismiss opens the result dialog with ignoreShowInfo false, and Previous opens it with true.
     * Default carries its own destination id and argument bundle, and any other event is ignored.
     */
    private fun handleNavigationEvent(event: FragmentResultEvent) {
        when (event) {
            FragmentResultEvent.BackPressed -> requireActivity().onBackPressed()
            FragmentResultEvent.Dismiss -> {
                showResultDialog(false)
            }
            FragmentResultEvent.Previous -> {
                showResultDialog(true)
            }
            is Default -> {
                viewHolder?.navigate(
                    resId = event.resId,
                    args = event.args
                )
            }
            else -> {}
        }
    }

    /**
     * The first call creates the adapter with the list and exerciseActionListener, then attaches
     * it to the RecyclerView. It calls populate only for more than one section: one section skips
     * it, three sections run it. Later calls keep the attached adapter and swap its data with
     * changeData, then notifyChanges. A null list throws at the !! in either branch.
     */
    private fun initExercises(section: List<SectionSession>?) {
        if (tabHelper == null) {
            tabHelper = WorkoutListAdapter(
                this,
                section!!,
                exerciseActionListener
            )
            binding.recyclerView.adapter = tabHelper?.adapter
            if (section.size > 1) {
                tabHelper?.populate()
            }
        } else {
            tabHelper?.let {
                it.changeData(section!!)
                it.notifyChanges()
            }
        }
    }

    /**
     * Title, subtitle and text1 are each chosen by isActiveWorkoutMemberProgram, which is read
     * from the member settings for every field. When it is true, text1 formats pointsWorkoutMember
     * into the text.
     */
    fun showResultDialog(ignoreShowInfo: Boolean) {
        val resultDialog = ResultDialogFragment()
        resultDialog.resultData = ResultData(
            title = when (getViewModelWorkout().settingsRepository.getMemberSettings().isActiveWorkoutMemberProgram) {
                true -> getString(R.string.how_percent)
                else -> getString(R.string.how_rm)
            },
            subtitle = when (getViewModelWorkout().settingsRepository.getMemberSettings().isActiveWorkoutMemberProgram) {
                true -> getString(R.string.percent)
                else -> getString(R.string.rm)
            },
            text1 = when (getViewModelWorkout().settingsRepository.getMemberSettings().isActiveWorkoutMemberProgram) {
                true -> getString(R.string.use_percents_or_rm, getViewModelWorkout().settingsRepository.getMemberSettings().pointsWorkoutMember)
                else -> getString(R.string.use_percents_or_rm_0)
            },
            satisfaction1 = Satisfaction.VERY_DIFFICULT,
            satisfaction2 = Satisfaction.VERY_EASY,
            satisfaction3 = Satisfaction.FINE,
            satisfactionListener = SatisfactionListener(
                this,
                ignoreShowInfo
            ),
            type = TypeResultScreen.SATISFACTION,
            level = LevelResultScreen.SUCCESS
        )
        // Shown on the child fragment manager under a fixed tag, so the dialog belongs to this
        // fragment.
        resultDialog.show(childFragmentManager, "DIALOG_SATISFACTION_TAG")
    }


    /**
     * Built at construction and only called later from list items. Navigation goes through the
     * nullable viewHolder, so it does nothing while no NavController is set.
     */
    private val exerciseActionListener = object : ExerciseListener {

        override fun gifExercise(item: Exercise) {
            // True opens the exercise as an image by idFichero converted to Long. False opens the
            // routine video from the loaded workout's visualization URL, or an empty string when
            // the workout or its visualization is missing.
            when (item.trueFalseImg) {
                true -> {
                    viewHolder?.navigate(
                        resId = R.id.action_WorkoutDay_to_Exercise,
                        args = ExerciseArgs(
                            idExercise = item.idFichero.toLong(),
                            type = ExerciseType.IMAGE,
                        ).toBundle()
                    )
                }
                false -> {
                    viewHolder?.navigate(
                        resId = R.id.action_WorkoutDay_to_Exercise,
                        args = ExerciseArgs(
                            videoURl = getViewModelWorkout().workoutData?.visualization?.url ?: "",
                            type = ExerciseType.ROUTINE,
                        ).toBundle()
                    )
                }
            }
        }

        override fun dataRecyclerView(item: Exercise, tabBool: Boolean) {
            // The record screen receives the exercise itself. Its header id uses the same !! read
            // as the history action below, so it also throws before the workout has loaded.
            viewHolder?.navigate(
                resId = R.id.action_WorkoutFragment_to_record,
                args = RecordArgs(
                    data = item,
                    idWorkoutHeader = getViewModelWorkout().workoutData?.workout?.idWorkoutHeader!!
                ).toBundle()
            )
        }

        // The header id is read from the loaded workout and its !! throws until it has loaded.
        override fun dataRecyclerViewHistory(item: Exercise) {
            // The exercise's idExerciseDetail becomes the idExercise that
            // HistoricalSessionsFragment passes to loadHistoricalSessions.
            viewHolder?.navigate(
                resId = R.id.action_WorkoutFragment_to_HistoricalSessionsFragment,
                args = HistoricalSessionsFragmentArgs(
                    idWorkoutHeader = getViewModelWorkout().workoutData?.workout?.idWorkoutHeader!!,
                    idExercise = item.idExerciseDetail
                ).toBundle()
            )
        }

        // Navigates only when the section at position has non-empty workoutText. position must be
        // a valid index into section, or the lookup throws. For example, numberExercise 3 is
        // formatted into the info title.
        override fun infoExercise(numberExercise: Int, section: List<SectionSession>, position: Int) {
            when (!section[position].workoutText.isNullOrEmpty()) {
                true -> {
                    viewHolder?.navigate(
                        resId = R.id.action_WorkoutFragment_to_level_up,
                        args = LevelUpArgs(
                            resultData = ResultData(
                                title = getString(R.string.info_exercise_touple, numberExercise),
                                text1 = section[position].workoutText
                            )
                        ).toBundle()
                    )
                }
                false -> {}
            }
        }
    }

    /**
     * Public accessor for the private args property, whose JVM getter was renamed to navArgs.
     */
    fun getArgs(): WorkoutFragmentArgs = args
    fun getViewModelWorkout(): RoutineSessionViewModel = viewModel

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
