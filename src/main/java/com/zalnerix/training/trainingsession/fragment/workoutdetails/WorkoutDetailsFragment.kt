/*
 * Shows the series recorded for one exercise of a workout and lets the member edit them.
 * onCreateView inflates the binding and sets the progress colour. onViewCreated then registers
 * five observers on the view model's LiveData, wires the click and refresh listeners, builds the
 * LoadingUtil helper and calls loadSeries. loadSeries either asks the view model for the history
 * by workout header and exercise detail ids, or, when the navigation arguments already carry
 * series, converts them and pushes them into editSerieData directly. Edits come back through
 * saveSerie, and onDestroyView detaches the same observers and releases the header's player.
 */
package com.zalnerix.training.trainingsession.fragment.workoutdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import callbacks.AppCallbacks
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.api.training.workout.Execution
import com.zalnerix.common.entities.api.training.series.EditSerieData
import com.zalnerix.common.entities.api.training.series.EditSerieList
import com.zalnerix.training.R
import training2.WorkoutDetailsAdapter
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel
import app.dialogs.InfoDialogFragment
import kotlinx.coroutines.launch
import app.shop.filter.SwitchingClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui3.LoadingUtil
import serieedit.SerieEditListener
import trainingbinding.FragmentWorkoutDetailsBinding
import workoutdetailsui.WorkoutDetailsFragmentArgs
import app.workoutdetails.WorkoutDetailsObserver
import app.training.viewmodel.EditSeriesViewModel

class WorkoutDetailsFragment : Fragment(), SerieEditListener {
    /**
     * Navigation arguments. The exercise ids, the series list and fromPR all come from here, so
     * every load, save and visibility choice in this fragment depends on them.
     */
    val args: WorkoutDetailsFragmentArgs by navArgs()
    /**
     * Null until onViewCreated sets it from the root view.
     */
    var detailsView: NavController? = null
    /**
     * Nullable and reached only through safe calls, so the pause and release steps on the header
     * player do nothing while it is null.
     */
    @JvmField var contentHost: WorkoutDetailsAdapter? = null
    /**
     * Assigned in onCreateView and read in onViewCreated and later. Reading it before onCreateView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentWorkoutDetailsBinding
    val viewModel: EditSeriesViewModel by viewModel()
    @JvmField var pagerAdapter: LoadingUtil? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater, not the inflater parameter, and does
        // not attach to container. The root is returned below for the framework to attach.
        binding = FragmentWorkoutDetailsBinding.inflate(layoutInflater)
        binding.progressBarColor = viewModel.settingsData.colorConfig.primaryColor()

        return binding.root
    }

    override fun onDestroyView() {
        // Removes exactly the five observer instances registered in onViewCreated. removeObserver
        // matches by instance, which is why the observers are stored as fields.
        viewModel.seriesResult.removeObserver(seriesObserver)
        viewModel.editSerieData.removeObserver(editSerieDataObserver)
        viewModel.editResult.removeObserver(editObserver)
        viewModel.deleteResult.removeObserver(deleteObserver)
        viewModel.isLoading.removeObserver(loadingObserver)
        // The header player is released before super.onDestroyView, while the adapter's view
        // holder and binding are still reachable.
        contentHost?.headerViewHolder?.binding?.playerComponent?.releasePlayer()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        detailsView = view.findNavController()
        // The observers are bound to viewLifecycleOwner, so they stop with the view and are
        // registered again each time a new view is created.
        viewModel.seriesResult.observe(viewLifecycleOwner, seriesObserver)
        viewModel.editSerieData.observe(viewLifecycleOwner, editSerieDataObserver)
        viewModel.editResult.observe(viewLifecycleOwner, editObserver)
        viewModel.deleteResult.observe(viewLifecycleOwner, deleteObserver)
        viewModel.isLoading.observe(viewLifecycleOwner, loadingObserver)

        // Both cards share one listener instance.
        binding.mode.modeCard.setOnClickListener(clickListener)
        binding.mode.maxLoadCard.setOnClickListener(clickListener)
        // Built on childFragmentManager, so any fragments it manages belong to this fragment
        // rather than the activity.
        pagerAdapter = LoadingUtil(
            childFragmentManager,
            viewModel.settingsData.colorConfig.primaryColor()
        )

        // The mode edit control stays visible only when no series were passed and fromPR is false.
        // For example, a list of two series with fromPR false still hides it.
        if (args.series.isNotEmpty() || args.fromPR) {
            binding.mode.modeEdit.visibility = View.GONE
        }
        // Pull-to-refresh is handled by AppCallbacks(9, this), and its colours are the progress
        // colour set in onCreateView.
        binding.swipeLayoutWorkout.setOnRefreshListener(AppCallbacks(9, this))
        binding.swipeLayoutWorkout.setColorSchemeColors(
            binding.progressBarColor
        )
        // Called after the observers are registered, so results posted by the load reach them.
        loadSeries()
    }

    private val clickListener = SwitchingClickListener(14, this)


    override fun onBackPressed() {
        // Delegates to the activity's back dispatcher. When the fragment has no activity, nothing
        // happens.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * The member picked execution for the exercise (the execution link's list). It is saved, and
     * isLoading gets its id so the header shows its name.
     */
    fun onExecutionSelected(execution: Execution) {
        // Runs in the view model's scope, so the update is tied to the view model's lifetime
        // rather than to this fragment's view.
        viewModel.viewModelScope.launch {
            viewModel.updateExecution(args.exercise.idWorkoutHeader, args.exercise.idExerciseDetail, execution.id)
        }
    }


    /**
     * Chooses the data source by whether the navigation arguments carry series. An empty list goes
     * to the network or history path. A non-empty list is used directly and sets hasLocalSeries.
     */
    fun loadSeries() {
        val idWorkoutHeader = args.exercise.idWorkoutHeader
        val idExerciseDetail = args.exercise.idExerciseDetail
        val series = args.series
        if (series.isEmpty()) {
            viewModel.viewModelScope.launch {
                // getHistorical is keyed by the exercise's workout header and detail ids. Its
                // result reaches the screen through the observers registered above.
                viewModel.getHistorical(idWorkoutHeader, idExerciseDetail)
            }
        } else {
            // Series handed in by the caller are shown as they are, without loading the history
            viewModel.hasLocalSeries = true
            // Each passed session becomes one EditSerie, field by field, keeping the order of the
            // argument list.
            val list = ArrayList<EditSerie>()
            for (session in series) {
                list.add(
                    EditSerie(
                        session.dateCompleted,
                        session.distance,
                        session.duration,
                        session.id,
                        session.idDetail,
                        session.load,
                        session.weight,
                        session.numberRepetition,
                        session.numberSeries,
                        session.pulse,
                        session.rest,
                        session.rhythm
                    )
                )
            }
            // series is known to be non-empty here, so series[0] exists. The first session's
            // observation is used for the whole list. Any exception while building or posting the
            // data is caught and ignored, leaving editSerieData unchanged.
            try {
                val observation = series[0].observation
                val editSerieList = EditSerieList()
                editSerieList.addAll(list)
                val data = EditSerieData(observation, editSerieList)
                viewModel.editSerieData.h(data)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Five observers, each a WorkoutDetailsObserver bound to this fragment with a distinct index
     * from 0 to 4. They are held as fields so the same instances can be removed in onDestroyView.
     */
    private val seriesObserver = WorkoutDetailsObserver(this, 0)

    private val loadingObserver = WorkoutDetailsObserver(this, 1)

    private val editSerieDataObserver = WorkoutDetailsObserver(this, 2)

    private val editObserver = WorkoutDetailsObserver(this, 3)

    private val deleteObserver = WorkoutDetailsObserver(this, 4)

    /**
     * The ids for the edit depend on where the series came from. With no passed series, they come
     * from args.exercise. Otherwise the first passed series' idWorkoutHeader and idDetail are used
     * for every edit, whichever serie is being saved.
     */
    override fun saveSerie(editSerie: EditSerie) {
        if (args.series.isEmpty()) {
            val idWorkoutHeader = args.exercise.idWorkoutHeader
            val idExerciseDetail = args.exercise.idExerciseDetail
            viewModel.viewModelScope.launch {
                viewModel.postHistoricalEdit(idWorkoutHeader, idExerciseDetail, editSerie)
            }
        } else {
            val idWorkoutHeader = args.series[0].idWorkoutHeader
            val idDetail = args.series[0].idDetail
            viewModel.viewModelScope.launch {
                viewModel.postHistoricalEdit(idWorkoutHeader, idDetail, editSerie)
            }
        }
    }

    override fun showNotEditableDialog() {
        // Builds an info dialog from two string resources and the configured primary colour, then
        // shows it on the child fragment manager.
        val title = getString(R.string.title_not_editable)


        val subtitle_not_editable = getString(R.string.subtitle_not_editable)

        val dialogData = InfoDataModel(
            title,
            subtitle_not_editable,
        )
        val color = viewModel
            .settingsData
            .colorConfig
            .primaryColor()

        val dialog = InfoDialogFragment().apply {
            this.infoData = dialogData
            primaryColor = color
        }
        // The tag names this dialog instance in childFragmentManager.
        dialog.show(childFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
    }

    override fun onPause() {
        super.onPause()
        // Pausing only stops playback by clearing playWhenReady. The player itself is released
        // later, in onDestroyView.
        contentHost?.headerViewHolder?.binding?.playerComponent?.player?.playWhenReady = false
    }

    companion object {
        const val DEFAULT_SESSION_INDEX = 0
    }
}
