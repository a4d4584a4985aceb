/*
 * Draws the e-mail and password form and runs the login from its button through the logIn
 * extension, which calls the repository off the main thread and posts the outcome to the view
 * model's LiveData streams. The screen observes three of those streams (errorEvent,
 * accountSelectionEvent, destinationEvent) only while it is composed, and turns each into an
 * on-screen message or a navigation callback. The form state lives in the composition, and a shown
 * error is cleared only by the next press of the button.
 */
package com.zalnerix.login.acciona

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.login.HandleAccountsCoroutine
import app.login.LoginNavigationViewModel
import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.R
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.home.HomeActivity
import com.zalnerix.login.fragment.CallbackError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.LoginDestination

/** The hosting fragment's context (AccionaLoginFragment provides it). */
val LocalAppContext = staticCompositionLocalOf<Context> { error("LocalAppContext not provided") }

/**
 * The partner centre's login (AccionaLoginFragment): e-mail and password go to the server through
 * the login repository; the accounts go on through HandleAccountsCoroutine and the settings load.
 * Home is started here; a temporary password goes to the change of password (navigateToOnboarding
 * with the member's id); any other next step (terms, two-factor, induction, several profiles, e-mail
 * to verify) goes to the app's login (navigateToSsoLogin), whose flow holds those steps.
 */
@Composable
fun AccionaLoginScreen(
    viewModel: LoginNavigationViewModel,
    navigateToSsoLogin: (String, Boolean, String?) -> Unit,
    navigateToOnboarding: (String) -> Unit
) {
    // Throws unless the host provides LocalAppContext.
    val context = LocalAppContext.current
    val owner = LocalLifecycleOwner.current
    // Kept across recompositions only; remember, unlike rememberSaveable, loses these values when
    // the activity is recreated.
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var error by remember { mutableStateOf("") }
    // Keyed on viewModel and owner, so the three observers are added once per pair and removed in
    // onDispose before a new pair registers them again; without the removal, each re-keying would
    // add another set and navigate more than once.
    DisposableEffect(viewModel, owner) {
        val onError = Observer<Any?> { error = it.toString() }
        // Reads email when the event fires, not when the observer was made, because the delegated
        // state is read through its State on each access.
        val onAccount = Observer<Any?> { navigateToSsoLogin(email, false, null) }
        val onDestination = Observer<Any?> { destination ->
            when (destination) {
                LoginDestination.HOME -> {
                    context.startActivity(Intent(context, HomeActivity::class.java))
                    (context as? Activity)?.finish()
                }
                LoginDestination.CHANGE_PASSWORD -> navigateToOnboarding(viewModel.loginRepository.preferences.getIdSocio().toString())
                else -> navigateToSsoLogin(email, destination == LoginDestination.INDUCTION, (destination as LoginDestination).name)
            }
        }
        // LiveData delivers to these observers only while owner is at least STARTED.
        viewModel.errorEvent.observe(owner, onError)
        viewModel.accountSelectionEvent.observe(owner, onAccount)
        viewModel.destinationEvent.observe(owner, onDestination)
        onDispose {
            viewModel.errorEvent.removeObserver(onError)
            viewModel.accountSelectionEvent.removeObserver(onAccount)
            viewModel.destinationEvent.removeObserver(onDestination)
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(stringResource(R.string.login_title))
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text(stringResource(R.string.login_user_hint)) },
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text(stringResource(R.string.login_password_hint)) },
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth()
        )
        if (error.isNotEmpty()) Text(error)
        // Enabled only with a non-blank e-mail and a non-empty password: "  " as e-mail keeps it
        // off, while " " as password turns it on.
        Button(
            onClick = { error = ""; viewModel.logIn(email, password) },
            enabled = email.isNotBlank() && password.isNotEmpty(),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.login_button))
        }
    }
}

/** The login itself: loadingState while it runs; a failure goes to errorState and errorEvent; accounts to HandleAccountsCoroutine. */
private fun LoginNavigationViewModel.logIn(email: String, password: String) {
    // Set before the coroutine starts, so loading shows at once; it goes back to false as soon as
    // the call returns, whatever the outcome.
    loadingState.value = true
    viewModelScope.launch {
        // Only the repository call runs on IO; the LiveData writes after it run back on
        // viewModelScope's main dispatcher, where setting value is allowed.
        val result = withContext(Dispatchers.IO) { loginRepository.login(email, password) }
        loadingState.value = false
        when (result) {
            is SuccessResult -> {
                loginSuccess.value = Unit
                // The list is cast without a check; HandleAccountsCoroutine runs inside this same
                // coroutine, after loginSuccess has fired.
                @Suppress("UNCHECKED_CAST")
                HandleAccountsCoroutine(result.data as List<Account>, this@logIn, null).invoke(this, null)
            }
            is Failure -> {
                // An error that isn't an ErrorData, or one with no message, shows the generic
                // error_login text instead.
                val message = (result.error as? ErrorData)?.message ?: context.getString(R.string.error_login)
                // errorState carries the message to the hosting fragments' observers; errorEvent
                // reaches this screen's onError, which shows it under the fields.
                errorState.value = CallbackError(message)
                errorEvent.value = message
            }
        }
    }
}
