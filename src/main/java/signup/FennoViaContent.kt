/*
 * Supplies composable content as a Function2 over a Composer and a changed-flags int, so a
 * fragment can hand it to a Compose host. The content lambda gets the view model from Koin, scoped
 * to the target fragment, and keeps the typed e-mail in remembered state. It also collects the
 * view model's uiState and draws a column with a title, the e-mail field, a send button and a
 * success or error line. invoke passes the composer and flags straight to that lambda.
 */
package signup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.zalnerix.R
import fennovia.FennoViaBaseViewModel
import fennovia.FennoViaState
import fennovia.FennoViaViewModel
import kotlinx.coroutines.flow.StateFlow
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel

/**
 * The content a fragment composes, by kind: 1 the recovery of the password (FennoViaFragment): the
 * member's e-mail goes to the fragment's FennoViaBaseViewModel (sendRecoveryEmail; App's Koin gives
 * FennoViaViewModel), whose state says whether it was sent; leaving the screen resets it.
 */
class FennoViaContent(private val target: Any, private val kind: Int) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { KoinAndroidContext {
        // target must be a Fragment, or the cast throws. Using it as viewModelStoreOwner ties the
        // view model's lifetime to that fragment.
        val viewModel = koinViewModel<FennoViaBaseViewModel>(viewModelStoreOwner = target as Fragment)
        var email by remember { mutableStateOf("") }
        @Suppress("UNCHECKED_CAST")
        val state by ((viewModel as FennoViaViewModel).uiState as StateFlow<FennoViaState>).collectAsState()
        // The effect is disposed when the content leaves composition or when viewModel changes,
        // and resetState then runs. Because of this, an earlier success or error line is not shown
        // again when the screen is opened later.
        DisposableEffect(viewModel) { onDispose { viewModel.resetState() } }
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(stringResource(R.string.txt_recover_password))
            OutlinedTextField(
                value = email,
                onValueChange = { email = it },
                label = { Text(stringResource(R.string.login_user_hint)) },
                modifier = Modifier.fillMaxWidth()
            )
            // The e-mail is trimmed before it is sent. The button stays disabled while the field
            // is blank, and a field of only spaces counts as blank. It is also disabled while
            // state.loading is true, so a second send cannot start until the first one settles.
            Button(
                onClick = { viewModel.sendRecoveryEmail(email.trim()) },
                enabled = email.isNotBlank() && !state.loading,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(R.string.login_without_password_button))
            }
            if (state.showSuccess) Text(stringResource(R.string.msg_email_sent))
            if (state.showError) Text(stringResource(R.string.error_generic_message))
        }
    } }

    /**
     * Casting content to Function2 lets the composer and flags be passed to it directly. This
     * relies on a composable lambda with no parameters taking these two arguments at run time.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
