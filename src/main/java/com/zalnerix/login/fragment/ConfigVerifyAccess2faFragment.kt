package com.zalnerix.login.fragment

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
import T1.B_2
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfigVerifyAccess2faFragment : B_2() {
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
     * Kept as a field so d0 removes the exact instance registered in n0. Events may be null.
     */
    private val uiEventObserver = Observer<ViewEvent?> {
        handleUiEvent(it)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun b0(inflater: LayoutInflater, container: ViewGroup?): View{

        return ComposeView(inflater.context).apply {
            setContent {
                AppTheme {
                    // The screen's only callback switches the view model to biometric mode.
                    ConfigVerifyAccess2faScreen {
                        viewModel.biometricMode()
                    }
                }
            }
        }
    }

    override fun n0(view: View) {
        super.n0(view)
        navController = view.findNavController()
        viewModel.uiEvents.observe(viewLifecycleOwner, uiEventObserver)
    }

    override fun d0() {
        super.d0()
        viewModel.uiEvents.removeObserver(uiEventObserver)
    }

    private fun handleUiEvent(event: ViewEvent?) {
        when (event) {
            is Success -> {
            }

            is GenericError -> {

            }
            // A null event is accepted and ignored.
            null -> {}
        }
    }

}
