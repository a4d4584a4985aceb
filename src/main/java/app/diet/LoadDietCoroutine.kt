/*
 * Loads today's diet diary and turns the outcome into a HomeDietUiState written to the view
 * model's mutableState. It first publishes a loading state, fetches on the IO dispatcher, then
 * maps the result back on the caller's context. Each outcome replaces the whole state, and every
 * finished state reads canCreateDiet from the center permissions. A result that is neither success
 * nor failure leaves the loading state in place.
 */
package app.diet

import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.uimodel.diary.DietTodayData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.Failure
import app.result.SuccessResult

class LoadDietCoroutine(
    private val homeDietViewModel: HomeDietViewModel,
) {

    suspend operator fun invoke() {

        // Set before the fetch so the screen shows loading while the IO work runs.
        homeDietViewModel
            .mutableState
            .value = HomeDietUiState(isLoading = true)

        withContext(Dispatchers.IO) {
            val dateValue = Calendar.getInstance().time
            // Locale.US keeps the digits and calendar fixed whatever the device locale; the day
            // comes from the default time zone.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val dayFormatted = simpleDateFormat.format(dateValue)
            homeDietViewModel.dietRepository.getDiary(dayFormatted, isToday = true)
        }.let { response ->

            when (response) {
                is SuccessResult -> {
                    val dietViewData = response.data

                    // A payload of another type, or one with no menuDiet, is shown as having no
                    // diet.
                    if (dietViewData !is DietViewData || dietViewData.menuDiet == null) {
                        homeDietViewModel.mutableState.value =
                            HomeDietUiState(
                                canCreateDiet = homeDietViewModel.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet,
                                dietEnabled = false
                            )

                    } else {
                        val data = dietViewData

                        // Position 0 picks the workout diet; any other value, such as 1, picks the
                        // rest diet.
                        val dietToDisplay = if (data.dietPosition == 0) {
                            data.menuDiet!!.workoutDiet
                        } else {
                            data.menuDiet!!.restDiet
                        }

                        val dietTodayData = DietTodayData(
                            caloriesConsumed = dietToDisplay.kcalsCompleted.toInt(),
                            caloriesScore = dietToDisplay.kcalsObjetive.toInt(),
                            dietPosition = data.dietPosition,
                            dietDay = homeDietViewModel.dietRepository.menuDiet
                        )

                        homeDietViewModel.mutableState.value =
                            HomeDietUiState(
                                dietTodayData = dietTodayData,
                                canCreateDiet = homeDietViewModel.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet,
                                dietEnabled = false
                            )
                    }
                }

                is Failure -> {

                    // Error code 6006 is the only case that sets dietEnabled to true.
                    if (response.error is ErrorData && (response.error as ErrorData).code == 6006) {
                        homeDietViewModel.mutableState.value =
                            HomeDietUiState(
                                canCreateDiet = homeDietViewModel.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet,
                                dietEnabled = true
                            )

                        // Leaving the let block stops the generic failure state below from
                        // overwriting this one.
                        return@let
                    }

                    // Code 6004 is the only outcome that sets isError.
                    if (response.error is ErrorData && (response.error as ErrorData).code == 6004) {
                        homeDietViewModel.mutableState.value =
                            HomeDietUiState(
                                isError = true,
                                canCreateDiet = homeDietViewModel.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet
                            )

                        return@let
                    }

                    // Any other failure, including errors that are not ErrorData, gets the same
                    // state as a missing diet.
                    homeDietViewModel.mutableState.value =
                        HomeDietUiState(
                            canCreateDiet = homeDietViewModel.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet,
                            dietEnabled = false
                        )
                }

                else -> {}
            }
        }
    }
}
