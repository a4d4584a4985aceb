package app.events

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout.DataToRegister
import com.zalnerix.R

/** The sign-up form destination (RouteContent 7). */
object AppEventLogger {
    /** The email and centre the sign-up was started with, and the button that creates the account (onRegister); back leaves it. */
    @Composable
    fun logEvent(data: DataToRegister?, onBack: () -> Unit, onRegister: () -> Unit) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
            Text(stringResource(R.string.login_tab_sign_up), Modifier.padding(8.dp))
            data?.let { Text(it.email, Modifier.padding(8.dp)) }
            Button(onClick = onRegister, enabled = data != null) { Text(stringResource(R.string.sign_up_create_account)) }
        }
    }
}
