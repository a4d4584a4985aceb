/*
 * Fetches one page of task availability from braveVanRepository for the booking view model's slot
 * list.
 */
package app.dataloaders

import app.result.Result
import com.zalnerix.common.entities.api.onboarding.TaskAvailability

internal suspend fun BookingViewModel.loadPage(
    pageNumber: Int,
    pageToken: String,
): Result<List<TaskAvailability>> =
    braveVanRepository.getTaskAvailability(pageNumber, pageToken)
