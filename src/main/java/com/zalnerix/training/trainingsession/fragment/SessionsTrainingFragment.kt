/*
 * Lists session summaries in a RecyclerView with swipe-to-refresh, backed by a Koin-provided
 * SessionViewModel. Each time the fragment resumes, it hides the list, shows the progress bar and
 * asks for loadSessions again; a swipe asks again without hiding anything. Results arrive through
 * the sessionResumeData LiveData into sessionsObserver. View-model events reach observer, where
 * only BackPressed acts.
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
import androidx.recyclerview.widget.LinearLayoutManager
import training2.WorkoutResumeAdapter
import databinding.SessionsTrainingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.trainingsession.ui.SessionsTrainingFragmentListener
import app.training.viewmodel.SessionViewModel
import app.training.viewmodel.loadSessions
import app.settings.listeners.FragmentResultObserver

class SessionsTrainingFragment : Fragment() {

    private val viewModel by viewModel<SessionViewModel>()
    /**
     * Null until onViewCreated stores the view's NavController.
     */
    var viewHolder: NavController? = null
    var adapter: WorkoutResumeAdapter? =null
    lateinit var binding : SessionsTrainingBinding

    /**
     * Ignores every event except BackPressed, which triggers the activity's back handling.
     */
    private val observer = Observer<FragmentResultEvent>{ event ->
        when (event) {
            FragmentResultEvent.BackPressed -> requireActivity().onBackPressed()
            else -> {}
        }
    }

    val sessionsListener = SessionsTrainingFragmentListener(this)

    /** Shows the loaded sessions (FragmentResultObserver's sessions-training mode). */
    val sessionsObserver = FragmentResultObserver(7, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The theme color is stored on the binding so that onViewCreated can read it back for the
        // refresh indicator.
        binding = SessionsTrainingBinding.inflate(layoutInflater).also{
            it.color = getTrainingViewModel().settingsRepository.theme.color
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Removes the same observer instance that onViewCreated registered.
        getTrainingViewModel().events.removeObserver(observer)
        super.onDestroyView()
    }

    /**
     * onResume runs after onViewCreated, so the binding and the observers already exist when this
     * reload starts. Coming back from another screen therefore always reloads.
     */
    override fun onResume() {
        super.onResume()
        binding.recyclerView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        getTrainingViewModel().loadSessions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewHolder = view.findNavController()

        // Tells the RecyclerView that item changes never change its own size, so it can skip
        // relayout of itself.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        getTrainingViewModel().events.observe(viewLifecycleOwner, observer)
        getTrainingViewModel().sessionResumeData.observe(viewLifecycleOwner, sessionsObserver)
        // Unlike onResume, a pull-to-refresh leaves the list visible while loading.
        binding.swipeRefresh.setOnRefreshListener {
            getTrainingViewModel().loadSessions()
        }
        // Reads back the color set on the binding in onCreateView.
        binding.swipeRefresh.setColorSchemeColors(binding.color)
    }

    fun getTrainingViewModel(): SessionViewModel = viewModel

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
