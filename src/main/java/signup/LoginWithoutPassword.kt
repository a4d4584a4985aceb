/*
 * Draws a column with a title, an e-mail field and a send button. On a tap it asks
 * LoginRepository, injected through Koin, to request a login link for the trimmed address. The
 * request runs in a coroutine scope tied to this composable, and its Boolean result picks which of
 * two strings a long toast shows. The typed text lives in remembered state, so it survives
 * recomposition but not leaving the composition.
 */
package signup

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.repository.LoginRepository
import com.zalnerix.R
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * The login tab when the app logs in without password (flag_login_without_password): the member
 * gives the e-mail and the server sends a one-use login link to it.
 */
@Composable
fun LoginWithoutPasswordScreen(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val loginRepository: LoginRepository = koinInject()
    val scope = rememberCoroutineScope()
    var email by remember { mutableStateOf("") }
    // Both toast texts are resolved here, during composition, because stringResource is composable
    // and cannot be called inside the launched coroutine.
    val sent = stringResource(R.string.login_without_password_sent)
    val error = stringResource(R.string.error_login)
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(stringResource(R.string.login_without_password_title))
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text(stringResource(R.string.login_user_hint)) },
            modifier = Modifier.fillMaxWidth()
        )
        Button(
            onClick = {
                scope.launch {
                    // email is read when the coroutine runs and is trimmed, so leading or trailing
                    // spaces are not sent. A field holding only spaces never reaches this line,
                    // because isNotBlank keeps the button disabled.
                    val ok = loginRepository.requestMagicLink(email.trim())
                    Toast.makeText(context, if (ok) sent else error, Toast.LENGTH_LONG).show()
                }
            },
            enabled = email.isNotBlank(),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.login_without_password_button))
        }
    }
}
