/*
 * Loads assistant progress from the repository for the view model, cast to a Result of
 * AssistantProgressData.
 */
package app.dataloaders

import app.result.Result
import com.zalnerix.common.entities.api.home.AssistantProgressData

internal suspend fun YourAssistantViewModel.fetchAssistant(): Result<AssistantProgressData> =
    assistantProgressDataRepository.loadAssistantProgress() as Result<AssistantProgressData>
