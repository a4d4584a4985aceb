/*
 * Wraps ProfileState in a composable lambda that runs directly with the caller's composer and
 * change flags. ProfileState takes ProfileViewModel from Koin, collects its state flow and
 * recomposes on each emission, drawing each part of the state only when it is present.
 */
package app.ui3

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile.ProfileHeaderViewModel
import app.profile.ProfileUiState
import app.profile.ProfileViewModel
import com.zalnerix.R
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel

/**
 * The profile's content (its restart lambda is app/mapping/ScreenContentLambda): ProfileViewModel's
 * state, that is the custom app's highlight, her last weighing, today's Google Fit figures, and the
 * custom app's scale and manual weigh-in buttons (onNext and onSubmit); a failed request offers
 * onRetry. The other callbacks are the caller's and nothing here raises them.
 */
@Suppress("UNUSED_PARAMETER")
fun ProfileContent(
    owner: ProfileHeaderViewModel,
    activity: Activity,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onRetry: () -> Unit,
    onSelect: (Any?) -> Unit,
    onDismiss: (Any?) -> Unit,
    onRefresh: () -> Unit,
    onToggle: (Any?) -> Unit,
    onItemClick: (Any?) -> Unit,
    onAction: (Any?) -> Unit,
    onShare: (Any?) -> Unit,
    onCancel: (Any?) -> Unit,
    onSubmit: () -> Unit,
    onConfirm: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    // onNext and onSubmit go into the positions that ProfileState names onScale and onManual.
    val content: @Composable () -> Unit = { ProfileState(onNext, onRetry, onSubmit) }
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

@Composable
private fun ProfileState(onScale: () -> Unit, onRetry: () -> Unit, onManual: () -> Unit) = KoinAndroidContext {
    val viewModel = koinViewModel<ProfileViewModel>()
    val state by viewModel.uiStateFlow.collectAsState()
    // Every field below is read from this cast value, and each nullable part is skipped when null.
    val ui = state as ProfileUiState
    Column(Modifier.padding(16.dp)) {
        ui.tabProfile?.highlightText?.let { Text(it) }
        ui.lastWeightData?.let { Text("${it.weight} (${it.dateScale})") }
        // listOfNotNull drops the missing figures, so only the available ones show, one Text each,
        // in this order: steps, distance, calories, heart rate, active time, sleep.
        ui.googleAppFitData?.let { fit ->
            listOfNotNull(fit.steps, fit.distanceTraveled, fit.caloriesConsumed, fit.heartRate, fit.activeTime, fit.timeSleep)
                .forEach { Text(it.toString()) }
        }
        // The retry button appears only while errorRequest is set, alongside whatever data the
        // state still holds.
        if (ui.errorRequest) {
            Button(onClick = onRetry) { Text(stringResource(R.string.button_retry)) }
        }
        val tab = ui.tabProfile
        // Each weigh-in button needs both a tab profile and its own flag; a missing label shows as
        // an empty button rather than hiding it.
        if (tab != null && tab.isActiveScaleWeightButton) {
            Button(onClick = onScale) { Text(tab.scaleWeighinButtonText.orEmpty()) }
        }
        if (tab != null && tab.isActiveManualWeighinButton) {
            Button(onClick = onManual) { Text(tab.manualWeighinButtonText.orEmpty()) }
        }
    }
}
