package app.diary

import androidx.lifecycle.viewModelScope
import app.diet.viewmodel.DietViewModel
import app.home.viewmodel.CurrentWeightViewModel
import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.uimodel.diary.DietTodayData
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The diet card's load: today's diary ("yyyy-MM-dd") into helper as a DietTodayData; a server
 * error gives its code (6004, 6005, 6006), any other failure null.
 */
fun DietViewModel.loadTodayDiet() {
    viewModelScope.launch {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
        helper.value = when (val result = dietRepository.getDiary(today, true)) {
            is SuccessResult -> (result.data as DietViewData).let { DietTodayData(dietPosition = it.dietPosition, dietDay = it.menuDiet) }
            is Failure -> (result.error as? ErrorData)?.let { DietTodayData(codeError = it.code) }
            else -> null
        }
    }
}

/** The weight card's load: the member's last weighing into events, or null when there is none. */
fun CurrentWeightViewModel.fetchUserWorkoutStats() {
    viewModelScope.launch {
        events.value = (currentWeightRepository.loadCurrentWeight() as? SuccessResult)?.data
    }
}
