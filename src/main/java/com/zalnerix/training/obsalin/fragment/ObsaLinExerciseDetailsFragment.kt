/*
 * Shows the details of one exercise in a list whose header holds a player component. onViewCreated
 * sets up the recycler and registers two ExerciseDetailsObserver instances on the view model's
 * uiStateFlow and uiState. It then loads details for navArgs.exerciseInfo in a coroutine. The
 * header's player is paused in onPause and released in onDestroyView, where both observers are
 * also removed.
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
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.training.R
import app.common.ui.setUpRecyclerView
import app.dialogs.SimpleDialogConfirmationData
import app.dialogs.SimpleDialogConfirmationFragment
import app.obsalin.ExerciseDetailsFragmentArgs
import app.obsalin.ExerciseDetailsObserver
import obsalin.ExerciseDetailsAdapter
import app.obsalin.ExerciseDetailsLoader
import app.obsalin.viewmodel.ExerciseDetailsViewModel
import app.shop.filter.SwitchingClickListener
import app.training.databinding.ObsaLinBinding
import training.SerieEditListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the details of the exercise passed in navArgs.exerciseInfo. Removing a series only opens a
 * confirmation dialog.
 */
class ObsaLinExerciseDetailsFragment : Fragment(),
    SerieEditListener {

    lateinit var binding: ObsaLinBinding
    lateinit var navController: NavController
    /**
     * Nullable; every use goes through safe calls, so without an adapter or a header holder the
     * player steps are skipped.
     */
    var adapter: ExerciseDetailsAdapter? = null

    val navArgs: ExerciseDetailsFragmentArgs by navArgs()
    val viewModel: ExerciseDetailsViewModel by viewModel()

    /**
     * Two instances of the same observer class that differ by index, one per view model stream;
     * they are kept in fields so onDestroyView removes exactly these.
     */
    private val exerciseDetailsObserver = ExerciseDetailsObserver(this, 0)
    private val exerciseDetailsLoader = ExerciseDetailsObserver(this, 1)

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
        binding.recyclerObsaLinContent.setHasFixedSize(true)
        binding.recyclerObsaLinContent.layoutManager = LinearLayoutManager(requireContext())
        viewModel.uiStateFlow.observe(
            viewLifecycleOwner,
            exerciseDetailsLoader
        )
        viewModel.uiState.observe(
            viewLifecycleOwner,
            exerciseDetailsObserver
        )
        binding.confirm.setOnClickListener(SwitchingClickListener(6, this))
        // The progress view is hidden before loading starts.
        binding.progress.visibility = View.GONE
        // loadDetails runs on the main dispatcher in the view lifecycle
        // scope.
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine is cancelled when the view is destroyed, so a slow load stops with the
            // view.
            viewModel.loadDetails(navArgs.exerciseInfo)
            // Created only after loadDetails returns, with this fragment.
            ExerciseDetailsLoader(this@ObsaLinExerciseDetailsFragment)
        }
        // Runs once launch returns, which may be before loadDetails finishes if it suspends.
        binding.recyclerObsaLinContent.setUpRecyclerView()
    }

    override fun onDestroyView() {
        viewModel.uiState.removeObserver(exerciseDetailsObserver)
        viewModel.uiStateFlow.removeObserver(exerciseDetailsLoader)
        // Releases the header's player before the view goes, so it is not kept past its view.
        adapter?.headerHolder?.let { it.binding.playerComponent.releasePlayer() }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Only stops playback and keeps the player; it is released in onDestroyView.
        adapter?.headerHolder?.let { it.binding.playerComponent.player.playWhenReady = false }
    }

    override fun onSerieCancelled() {
        // Goes back through the dispatcher, so registered back callbacks run before the default
        // back handling.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    ///////////////////////////////////////////////////////////////////////////
    // SerieEditListener
    ///////////////////////////////////////////////////////////////////////////
    override fun onSerieEdited(editSerie: EditSerie) {
    }

    override fun onSerieRemoved() {
        // Title and message come from string resources; the dialog only shows them.
        val data = SimpleDialogConfirmationData(
            getString(R.string.app_eliminar_serie2),
            getString(R.string.app_temp)
        )
        val themeColor = viewModel.configRepository.appConfig.mainColor()
        val dialog = SimpleDialogConfirmationFragment()
        dialog.config = data
        dialog.themeColor = themeColor
        // Shown with the child fragment manager so the dialog belongs to this fragment; the tag
        // matches the one used by the exercise list screen.
        dialog.show(childFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
