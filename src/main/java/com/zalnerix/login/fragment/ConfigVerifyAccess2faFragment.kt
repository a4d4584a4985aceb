/*
 * Hosts a Compose screen for configuring 2FA access verification. The screen's single callback
 * calls the view model's biometricMode(). onViewCreated captures the NavController and observes
 * uiEvents through a field observer, which onDestroyView removes by the same instance.
 * handleUiEvent then branches on Success, GenericError or a null event.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import ui.home.HomeViewModel
import ui.components.AppTheme
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfigVerifyAccess2faFragment : Fragment() {
    private val viewModel: HomeViewModel by viewModel()
    var navController: NavController? = null

    /** The screen's view model as the shared content lambda (kind 5) and its choice (ResultActionListener kind 26) reach it. */
    @JvmName("homeViewModel")
    fun getViewModel(): HomeViewModel = viewModel

    companion object {
        /** The screen's default tab. */
        const val defaultIndex = 0
    }
    /**
     * Kept as a field so onDestroyView removes the exact instance registered in onViewCreated. Events may be null.
     */
    private val uiEventObserver = Observer<ViewEvent?> {
        handleUiEvent(it)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{

        return ComposeView(inflater.context).apply {
            setContent {
                AppTheme {
                    // The trailing lambda is the screen's only callback into the fragment.
                    ConfigVerifyAccess2faScreen {
                        viewModel.biometricMode()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        viewModel.uiEvents.observe(viewLifecycleOwner, uiEventObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is removed after super.onDestroyView(), using the same instance passed to
        // observe().
        viewModel.uiEvents.removeObserver(uiEventObserver)
    }

    private fun handleUiEvent(event: ViewEvent?) {
        when (event) {
            is Success -> {
            }

            is GenericError -> {

            }
            // Null events are accepted by the observer type and are simply ignored.
            null -> {}
        }
    }

}
