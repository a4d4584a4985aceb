/*
 * Shows the screen where the member grants or withdraws consent to biometric data processing and
 * saves a changed answer. BiometryContent builds the finish callback from the activity and hands
 * it to BiometryDataManagementScreen. That screen reads its state from a Koin view model and sends
 * switch changes to the view model. On save it reports true to the callback or shows a connection
 * error toast.
 */
package biometry

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tasks.ui.MultiActionCallback
import app.ui.adapter2.ToggleReceiverFunction
import com.zalnerix.R
import com.zalnerix.settings.ui.activity.BiometryDataManagmentActivity
import kotlinx.coroutines.launch
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel
import viewmodel.state.BiometricDataManagementViewModel
import viewmodel.state.BiometricDataManagmentState
import viewmodel.state.saveBiometricConsent

/**
 * The content an activity composes, by kind: 1 the member's consent to the processing of biometric
 * data (BiometryDataManagmentActivity). The activity ends through MultiActionCallback kind 13 with
 * RESULT_OK once a changed answer is saved, RESULT_CANCELED when the member leaves by the back
 * arrow.
 */
class BiometryContent(private val target: Any, private val kind: Int) : Function2<Composer, Int, Unit> {

    /**
     * target must be a BiometryDataManagmentActivity, or the cast throws; remember keeps one
     * callback per activity across recompositions.
     */
    private val content: @Composable () -> Unit = {
        val activity = target as BiometryDataManagmentActivity
        val onFinish = remember(activity) { MultiActionCallback(13, activity) }
        BiometryDataManagementScreen { saved -> onFinish(saved) }
    }

    /**
     * A parameterless composable lambda is called with the composer and the changed bits, hence
     * the cast to Function2.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

@Composable
internal fun BiometryDataManagementScreen(onFinish: (Boolean) -> Unit) = KoinAndroidContext {
    val context = LocalContext.current
    // koinViewModel returns the instance held by the current ViewModelStoreOwner, so
    // recompositions reuse the same view model.
    val viewModel = koinViewModel<BiometricDataManagementViewModel>()
    val state by viewModel.state.collectAsState()
    // The cast throws unless the flow holds a BiometricDataManagmentState.
    val screenState = state as BiometricDataManagmentState
    val scope = rememberCoroutineScope()
    // Read from the repository on each recomposition; it tints the switch track and the save
    // button.
    val color = Color(viewModel.customAppRepository.getCustomColor())
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // false reports that nothing was saved.
        IconButton(onClick = { onFinish(false) }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(stringResource(R.string.biometry_data_title))
        Text(stringResource(R.string.biometry_data_text))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.sign_up_accept_biometric_terms), modifier = Modifier.weight(1f))
            // Disabled while loading; the remembered ToggleReceiverFunction keeps one change
            // handler per view model.
            Switch(
                checked = screenState.isActivePermission,
                onCheckedChange = remember(viewModel) { ToggleReceiverFunction(viewModel) },
                enabled = !screenState.loading,
                colors = SwitchDefaults.colors(checkedTrackColor = color)
            )
        }
        // Only a changed answer is saved; initData is the saved one.
        Button(
            onClick = {
                scope.launch {
                    // Runs in the composition's scope and is cancelled if the screen leaves
                    // composition. The button is enabled only for a changed answer: with a saved
                    // true and the switch now off, false != true enables it, and switching back on
                    // disables it again. A false result keeps the member on the screen with a
                    // toast.
                    if (viewModel.saveBiometricConsent()) {
                        onFinish(true)
                    } else {
                        Toast.makeText(context, R.string.error_connection_default_message, Toast.LENGTH_LONG).show()
                    }
                }
            },
            enabled = !screenState.loading && screenState.isActivePermission != screenState.initData,
            colors = ButtonDefaults.buttonColors(containerColor = color),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.biometry_data_save))
        }
    }
}
