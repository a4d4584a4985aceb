/*
 * Shows the sessions of one routine, reloading them on every resume and on each press of the
 * reload button. Both triggers hide the list and error panel, show progress and call
 * getObsaLinSessions with the idWorkoutHeader nav argument. Results arrive only through LiveData.
 * Sessions from ObsaLinViewModel fill the list, any stateLiveData emission from
 * SessionListViewModel ends loading in the error panel, and SessionListViewModel session emissions
 * rebind the layout. Colors come from SessionListViewModel settings.
 */
package com.zalnerix.training.obsalin.fragment

import Ye.SessionListBinding
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.obsalin.SessionListFragmentArgs
import app.obsalin.SessionListListener
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import obsalin.RoutineSessionAdapter
import df.ObsaLinViewModel
import df.SessionListViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ObsaLinSessionListFragment : Fragment() {

    val navArgs: SessionListFragmentArgs by navArgs()
    private val viewModel: ObsaLinViewModel by viewModel()
    val sessionViewModel: SessionListViewModel by viewModel()
    lateinit var navController: NavController
    lateinit var binding: SessionListBinding

    /**
     * Sessions from viewModel end the loading state. Progress and error are hidden and the list is
     * shown, one row per session of the routine (a tap opens its exercises).
     */
    private val sessionObserver = Observer<Any?> {
        binding.progress.isVisible = false
        binding.containerError.isVisible = false
        // The value from sessionLiveData must be a RoutineSession, because it is cast before
        // building the row listener. The same value is also handed to the adapter.
        binding.listSessions.adapter = RoutineSessionAdapter(SessionListListener(this, it as RoutineSession), it, sessionViewModel.settings.center.getBackgroundUrl())
        binding.listSessions.isVisible = true
    }

    private val stateObserver = Observer<Any?> {
        // Re-evaluates every binding expression of the layout on each session emission from
        // SessionListViewModel.
        binding.invalidateAll()
    }

    /**
     * Any stateLiveData emission, whatever its value, ends loading by hiding progress and showing
     * the error panel with its reload button.
     */
    private val initialState = Observer<Any?> {
        binding.progress.isVisible = false
        binding.containerError.isVisible = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SessionListBinding.inflate(layoutInflater, null, false).apply {
            this.accentColor = sessionViewModel.settings.theme.accentColor()
        }
        binding.mainColor = sessionViewModel.settings.theme.mainColor()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.sessionLiveData.removeObserver(sessionObserver)
        sessionViewModel.sessionLiveData.removeObserver(stateObserver)
        sessionViewModel.stateLiveData.removeObserver(initialState)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        viewModel.sessionLiveData.observe(viewLifecycleOwner, sessionObserver)
        sessionViewModel.stateLiveData.observe(viewLifecycleOwner, initialState)
        sessionViewModel.sessionLiveData.observe(viewLifecycleOwner, stateObserver)
        // Repeats the onResume load, so the layout returns to the loading state before the new
        // request.
        binding.btnReload.setOnClickListener {
            binding.apply {
                listSessions.isVisible = false
                containerError.isVisible = false
                progress.isVisible = true
            }
            viewModel.viewModelScope.launch {
                viewModel.getObsaLinSessions(navArgs.idWorkoutHeader)
            }
        }
        binding.listSessions.setHasFixedSize(true)
        binding.listSessions.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * This runs on every return to the screen, including coming back from a session's exercises.
     * The list is therefore always fetched again rather than kept from before.
     */
    override fun onResume() {
        super.onResume()
        binding.listSessions.isVisible = false
        binding.containerError.isVisible = false
        binding.progress.isVisible = true
        // viewModelScope defaults to the main dispatcher, unlike the IO dispatcher used for
        // templates, so getObsaLinSessions starts on the main thread.
        viewModel.viewModelScope.launch {
            viewModel.getObsaLinSessions(navArgs.idWorkoutHeader)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
