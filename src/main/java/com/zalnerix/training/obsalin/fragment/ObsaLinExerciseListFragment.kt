/*
 * Lists the exercises of the workout passed in navArgs.workoutInfo, under a header built from its
 * session and images. onViewCreated builds the adapter once, from the workout's exercise list and
 * configuration values. Two ExerciseListObserver instances then watch the view model's uiStateFlow
 * and uiState until onDestroyView removes them. Tapping an exercise opens its details screen with
 * the workout id and session. Dismissing one shows a confirmation dialog, and cancelling goes
 * back.
 */
package com.zalnerix.training.obsalin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.uimodel.training.ObsaLinExerciseDetailsInfo
import com.zalnerix.training.R
import app.common.ui.setUpRecyclerView
import app.dialogs.SimpleDialogConfirmationData
import app.dialogs.SimpleDialogConfirmationFragment
import app.exercise.adapter.WorkoutHeaderData
import app.obsalin.ExerciseDetailsNavArgs
import app.obsalin.ExerciseListFragmentArgs
import app.obsalin.ExerciseListObserver
import obsalin.ExerciseListAdapter
import app.obsalin.viewmodel.ExerciseDetailsViewModel
import app.shop.filter.SwitchingClickListener
import app.training.databinding.ObsaLinBinding
import training.ExerciseListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ObsaLinExerciseListFragment : Fragment(),
    ExerciseListener {

    lateinit var binding: ObsaLinBinding
    lateinit var navController: NavController

    /**
     * Supplies workoutInfo, which is read for the header, the exercise list and the details
     * navigation.
     */
    val navArgs: ExerciseListFragmentArgs by navArgs()
    val viewModel: ExerciseDetailsViewModel by viewModel()

    /**
     * Kept in fields so onDestroyView removes the same instances that onViewCreated registered.
     */
    private val exerciseListObserver = ExerciseListObserver(this, 0)
    private val exerciseListLoader = ExerciseListObserver(this, 1)

    ///////////////////////////////////////////////////////////////////////////
    // LifeCycle
    ///////////////////////////////////////////////////////////////////////////
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ObsaLinBinding.inflate(layoutInflater)
        binding.mainColor = viewModel.configRepository.appConfig.mainColor()
        binding.secondaryColor = viewModel.configRepository.appConfig.secondaryColor()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        val session = navArgs.workoutInfo.session
        val urlImage = navArgs.workoutInfo.urlImage
        val urlImageBackground = navArgs.workoutInfo.urlImageBackground
        // The header takes the session and both image URLs from workoutInfo, with an empty string
        // and null as the second and third values.
        val headerInfo = WorkoutHeaderData(
            session,
            "",
            null,
            urlImage,
            urlImageBackground
        )
        binding.recyclerObsaLinContent.setHasFixedSize(true)
        binding.recyclerObsaLinContent.layoutManager = LinearLayoutManager(context)
        // The adapter gets the exercise list exactly as passed in navigation, this fragment as its
        // listener, and the regional settings, colors and title from the app configuration.
        binding.recyclerObsaLinContent.adapter = ExerciseListAdapter(
                headerInfo,
                navArgs.workoutInfo.listExercise,
                this,
                viewModel.configRepository.regionalConfiguration(),
                viewModel.configRepository.appConfig.mainColor(),
                viewModel.configRepository.appConfig.secondaryColor(),
                viewModel.configRepository.appConfig.title()
            )
        // The list comes from the navigation arguments rather than a load here, so progress is
        // hidden right away.
        binding.progress.visibility = View.GONE
        binding.recyclerObsaLinContent.setUpRecyclerView()
        // Observers are registered only after the adapter is attached.
        viewModel.uiStateFlow.observe(
            viewLifecycleOwner,
            exerciseListLoader
        )
        viewModel.uiState.observe(
            viewLifecycleOwner,
            exerciseListObserver
        )
        binding.confirm.setOnClickListener(SwitchingClickListener(7, this))
    }

    override fun onDestroyView() {
        viewModel.uiState.removeObserver(exerciseListObserver)
        viewModel.uiStateFlow.removeObserver(exerciseListLoader)
        super.onDestroyView()
    }

    ///////////////////////////////////////////////////////////////////////////
    // ExerciseListener
    ///////////////////////////////////////////////////////////////////////////
    override fun onExerciseSelected(exercise: Exercise) {
        // The details screen receives the self-training id and session along with the tapped
        // exercise, which must not be null.
        val action = ExerciseDetailsNavArgs(
            ObsaLinExerciseDetailsInfo(
                navArgs.workoutInfo.id,
                navArgs.workoutInfo.session,
                exercise
            )
        )
        // Navigates only when the current destination defines this action, so a repeated tap after
        // leaving does not make navigate throw.
        if (navController.currentDestination?.getAction(2131361984) != null) {
            navController.navigate(action)
        }
    }

    override fun onExerciseDismissed() {
        // Builds a confirmation dialog from string resources; no exercise is removed in this
        // method.
        val data = SimpleDialogConfirmationData(
            getString(R.string.app_elimina_ejercicio),
            getString(R.string.app_temp)
        )
        val themeColor = viewModel.configRepository.appConfig.mainColor()
        val dialog = SimpleDialogConfirmationFragment()
        dialog.config = data
        dialog.themeColor = themeColor
        // Shown in the child fragment manager under the same tag as the details screen's dialog.
        dialog.show(childFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
    }

    override fun onCancel() {
        // Goes back through the dispatcher, so registered back callbacks run first.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
