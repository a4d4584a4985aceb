/*
 * Shows the past sessions of one exercise in one workout, using the ids passed in the navigation
 * arguments. onCreateView inflates the binding and tints it with the theme color. onViewCreated
 * then wires the toolbar's back button and title, subscribes to the view model's events and
 * historicalSessions LiveData, and requests the load. Results reach the screen only through
 * historicalObserver, and a BackPressed event goes back just as the toolbar button does.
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
import com.zalnerix.training.R
import databinding.HistoricalSessionsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.trainingsession.ui.HistoricalSessionsFragmentArgs
import app.training.viewmodel.HistoricalSessionsViewModel
import app.training.viewmodel.loadHistoricalSessions
import app.settings.listeners.FragmentResultObserver

class HistoricalSessionsFragment : Fragment() {

    /**
     * Koin resolves this lazily on first access and scopes it to this fragment, so it survives
     * view recreation.
     */
    private val viewModel by viewModel<HistoricalSessionsViewModel>()
    /**
     * Parsed lazily from the fragment's arguments bundle, which must carry idWorkoutHeader and
     * idExercise before first access in onViewCreated.
     */
    private val args by navArgs<HistoricalSessionsFragmentArgs>()
    /**
     * Stays null until onViewCreated assigns the view's NavController.
     */
    @JvmField var viewHolder: NavController? = null
    lateinit var binding: HistoricalSessionsBinding

    /**
     * Only BackPressed acts; every other event is ignored. The same instance is passed to observe
     * and removeObserver, so removal matches it.
     */
    private val observer = Observer<FragmentResultEvent> { event ->
        when (event) {
            FragmentResultEvent.BackPressed -> requireActivity().onBackPressed()
            else -> {}
        }
    }

    /** Shows the loaded sessions grouped by month (FragmentResultObserver mode 6). */
    val historicalObserver = FragmentResultObserver(6, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own layoutInflater, not the parameter, and passes no container, so
        // the root is not attached here; the fragment manager attaches it.
        binding = HistoricalSessionsBinding.inflate(layoutInflater).also{
            it.heightRecord = getHistoryViewModel().settingsRepository.theme.color
        }
        return binding.root
    }

    override fun onDestroyView() {
        getHistoryViewModel().events.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewHolder = view.findNavController()

        binding.toolbar.toolbarBinding.firstImage.setOnClickListener {
            requireActivity().onBackPressed()
        }
        val title = getString(R.string.title_history_training)
        binding.toolbar.setTitle(title)

        // Observers are registered before the load is requested, and all are bound to
        // viewLifecycleOwner.
        getHistoryViewModel().events.observe(viewLifecycleOwner, observer)
        getHistoryViewModel().historicalSessions.observe(viewLifecycleOwner, historicalObserver)
        // Runs on every view creation, so returning to this screen from the back stack loads the
        // history again.
        getHistoryViewModel().loadHistoricalSessions(
            idWorkoutHeader = getExerciseViewModel().idWorkoutHeader,
            idExercise = getExerciseViewModel().idExercise
        )
    }

    fun getHistoryViewModel(): HistoricalSessionsViewModel = viewModel

    /**
     * Returns the navigation arguments, not a view model; its ids feed loadHistoricalSessions
     * above.
     */
    fun getExerciseViewModel(): HistoricalSessionsFragmentArgs = args

    companion object{
        const val DEFAULT_INDEX = 0
    }

}
