/*
 * Composes a dialog's content for validating access to an account. The member types the
 * authenticator's code, and a button sends it with the account. On success the dialog closes and
 * the validated account goes to the dialog's callback; otherwise a toast shows the error.
 * ContentLambda holds the account and the dialog, and the composable keeps the typed code and a
 * coroutine scope across recompositions.
 */
package app.workout.ui

import android.widget.Toast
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.account.AccountFragment
import com.zalnerix.R
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import twofactor.TwoFactorRepository

/**
 * The content a dialog composes, by kind: 15 the access validation of an account with two-factor
 * login (AccountFragment): the authenticator's code is sent with the account's temporal token, and
 * the account with its session goes to the dialog's callback.
 */
class ContentLambda(private val value: Any?, private val kind: Int, private val target: Any?) : Function2<Composer, Int, Unit> {

    /**
     * value and target are cast without checks, so a value that is not an Account, or a target
     * that is not an AccountFragment, throws ClassCastException when the content first composes.
     */
    private val content: @Composable () -> Unit = {
        ValidateAccessContent(value as Account, target as AccountFragment)
    }

    /**
     * Calls the composable lambda directly with the caller's composer and change flags, so it
     * composes into the caller's composition rather than starting its own.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

@Composable
private fun ValidateAccessContent(account: Account, dialog: AccountFragment) {
    val context = LocalContext.current
    // Taken from the dialog's Koin (the app's), not from a composition default.
    val twoFactorRepository: TwoFactorRepository = remember { dialog.get() }
    // The scope is tied to this composition, so leaving it cancels a verification still in flight.
    val scope = rememberCoroutineScope()
    // The typed code survives recomposition; it starts empty, which keeps the button disabled
    // until something other than blanks is typed.
    var code by remember { mutableStateOf("") }
    // Resolved here during composition, because stringResource is composable and cannot be called
    // inside the click's coroutine.
    val error = stringResource(R.string.validate_access_error)
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(stringResource(R.string.validate_access_title))
        OutlinedTextField(
            value = code,
            onValueChange = { code = it },
            label = { Text(stringResource(R.string.validate_access_code_hint)) },
            modifier = Modifier.fillMaxWidth()
        )
        Button(
            onClick = {
                scope.launch {
                    // verifyLogin returns the validated account or null, and null is handled as a
                    // rejected code.
                    val validated = twoFactorRepository.verifyLogin(account, code)
                    if (validated != null) {
                        // The dialog is dismissed before its callback receives the validated
                        // account.
                        dialog.dismiss()
                        dialog.callback.invoke(validated)
                    } else {
                        // The toast uses the context captured during composition, and the code
                        // stays in the field for another try.
                        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
                    }
                }
            },
            enabled = code.isNotBlank(),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.validate_access_button))
        }
    }
}
