package ui.settings

import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves the scale settings on the server (SettingsRepository.updatePersonalSettings, which also
 * updates the stored personal data). On success the view model's measureUnitEvent gets the saved
 * config, and its observer leaves the form; on failure the form stays as it is.
 */
class SaveBasculeConfigContinuation(
    private val viewModel: MeasureUnitViewModel,
    private val basculeConfig: BasculeConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.settingsRepository.updatePersonalSettings(basculeConfig)
        if (result is SuccessResult) {
            viewModel.measureUnitEvent.j(basculeConfig)
        }
    }
}
