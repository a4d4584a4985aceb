/*
 * Hosts a Compose login screen inside a fragment and turns the screen's two navigation callbacks
 * into nav-graph actions. One opens the SSO onboarding login with the email and onboarding flags,
 * and the other opens the change-password screen set to continue into the onboarding flow.
 * onCreateView builds the UI with the app context and theme. onViewCreated captures the
 * NavController that those callbacks depend on, and attaches the view model's error, loading and
 * login-success streams to the view lifecycle.
 */
package com.zalnerix.login.acciona

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.zalnerix.login.fragment.CallbackError
import com.zalnerix.login.fragment.ChangePasswordContinuation
import app.login.LoginNavigationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.fragment.app.Fragment
import ui.components.AppTheme

class AccionaLoginFragment : Fragment() {

    /**
     * Koin scopes this view model to the fragment, so the Compose screen and the observers set in
     * onViewCreated share one instance.
     */
    private val viewModel: LoginNavigationViewModel by viewModel()
    /**
     * Stays null until onViewCreated assigns it. The navigation lambdas use a safe call, so a callback fired
     * before that navigates nowhere.
     */
    private var binding: NavController? = null

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is built from the inflater's context, but the composable body only runs once
        // the ComposeView is attached, which is after onCreateView returns.
        return ComposeView(inflater.context).apply {
            setContent {
                // Screens below read the fragment's context through LocalAppContext, so
                // requireContext() runs at composition time, while the fragment is attached.
                CompositionLocalProvider(
                    LocalAppContext provides requireContext()
                ) {
                    AppTheme {
                        AccionaLoginScreen(
                            viewModel = viewModel,
                            navigateToSsoLogin = { email, isOnboardingEnabled, onboardingBlockType ->
                                binding?.navigate(
                                    LoginGraphDirections.actionAccountSsoOnboardingLoginFragment(
                                        email = email,
                                        isOnboardingEnabled = isOnboardingEnabled,
                                        onboardingBlockedType = onboardingBlockType
                                    )
                                )
                            },
                            navigateToOnboarding = {
                                binding?.navigate(LoginGraphDirections.actionAccionaLoginFragmentToChangePasswordFragment(
                                    userId = it,
                                    continuation = ChangePasswordContinuation.OnboardingFlow.signupGym
                                ))
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the only place binding is assigned, so navigation from the screen depends on
        // this step having run for the current view.
        binding = view.findNavController()
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a recreated view registers fresh ones without stacking duplicates.
        viewModel.errorState.observe(viewLifecycleOwner, ::onErrorState)
        viewModel.loadingState.observe(viewLifecycleOwner, ::onLoadingState)
        viewModel.loginSuccess.observe(viewLifecycleOwner, ::onLoginSuccess)
    }

    private fun onLoginSuccess(unused: Unit) {
    }

    private fun onLoadingState(loading: Boolean) {
    }

    private fun onErrorState(callbackError: CallbackError) {
    }
}
