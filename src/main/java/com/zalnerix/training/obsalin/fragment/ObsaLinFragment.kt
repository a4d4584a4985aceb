/*
 * Lists training templates from ObsaLinViewModel and hands the chosen one to the session list
 * screen. onViewCreated registers the template and error observers, then starts getSelfTrainings
 * on an IO coroutine. Each template emission rebuilds the RecyclerView adapter, and each error
 * emission shows a long toast. finishWithTemplate relies on onViewCreated having already set
 * navController.
 */
package com.zalnerix.training.obsalin.fragment

import Ye.ObsaLinBinding
import obsalin.ObsaLinAdapter
import obsalin.ObsaLinListener
import com.zalnerix.common.entities.api.obsalin.Template
import com.zalnerix.common.entities.uimodel.obsalin.ObsaLinModel
import com.zalnerix.training.R
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import df.ObsaLinViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ObsaLinFragment : Fragment(), ObsaLinListener {

    private val viewModel: ObsaLinViewModel by viewModel()
    private lateinit var navController: NavController
    private lateinit var binding: ObsaLinBinding
    private var adapter: ObsaLinAdapter? = null
    /**
     * Every emission builds a fresh adapter instead of updating the old one. It passes this
     * fragment as the listener and the theme's main color.
     */
    private val templateObserver = Observer<ObsaLinModel> { templates ->
        adapter = ObsaLinAdapter(requireContext(), templates, childFragmentManager, this, viewModel.settings.theme.mainColor())
        binding.recyclerViewObsaLin.adapter = adapter
    }

    /**
     * The emitted Int is passed to getString, so the view model must post string resource ids.
     */
    private val errorObserver = Observer<Int> {
        Toast.makeText(requireContext(), getString(it), Toast.LENGTH_LONG).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = ObsaLinBinding
            .inflate(layoutInflater, null, false).apply {
                mainColor = viewModel.settings.theme.mainColor()
            }
        return binding.root
    }

    /**
     * Navigation happens only when the current destination defines the action to the session list,
     * so a call from any other destination skips it. The close broadcast is still sent whenever
     * the fragment has a context.
     */
    fun finishWithTemplate(template: Template) {
        val id = template.id
        navController.currentDestination?.let { destination ->
            destination.getAction(R.id.action_obsaLinFragment_to_obsaLinSessionListFragment)?.let {
                val bundle = Bundle()
                // This key must match the idWorkoutHeader argument that ObsaLinSessionListFragment
                // reads through navArgs.
                bundle.putInt("idWorkoutHeader", id)
                navController.navigate(R.id.action_obsaLinFragment_to_obsaLinSessionListFragment, bundle)
            }
        }
        context?.sendBroadcast(Intent(ACTION_CLOSE))
    }

    override fun onDestroyView() {
        viewModel.templateLiveData.removeObserver(templateObserver)
        viewModel.errorLiveData.removeObserver(errorObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        binding.recyclerViewObsaLin.setHasFixedSize(true)
        viewModel.templateLiveData.observe(viewLifecycleOwner, templateObserver)
        viewModel.errorLiveData.observe(viewLifecycleOwner, errorObserver)
        // The load runs in the view model's scope, so destroying this view does not cancel it.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.getSelfTrainings()
        }
    }

    fun showDelayedMessage(messageId: Int, action: String) {
        // The toast is shown 200 ms later on the main looper. Context is checked at that point
        // because the fragment may have detached. messageId must be a format string that takes
        // action as its argument.
        Handler(Looper.getMainLooper()).postDelayed({
            context?.let {
                Toast.makeText(it, getString(messageId, action), Toast.LENGTH_SHORT).show()
            }
        }, 200L)
    }

    companion object {
        private const val ACTION_CLOSE =
            "com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY"
    }
}
