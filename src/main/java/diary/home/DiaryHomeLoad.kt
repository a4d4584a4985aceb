package diary.home

import androidx.lifecycle.viewModelScope
import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.DiaryActivityData
import kotlinx.coroutines.launch

/** Loads the member's diary activities (loading shown meanwhile); a failed load keeps the last ones. */
internal fun DiaryHomeViewModel.loadDiary() {
    mutableState.value = DiaryHomeUiState(true, diaryActivity, null, 4)
    viewModelScope.launch {
        val result = scheduleTaskRepository.loadDiaryActivity()
        if (result is SuccessResult) diaryActivity = result.data as DiaryActivityData
        mutableState.value = DiaryHomeUiState(false, diaryActivity, null, 4)
    }
}
