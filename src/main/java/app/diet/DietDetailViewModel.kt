package app.diet

import androidx.lifecycle.ViewModel
import app.core.repository.DiaryRepository
import com.zalnerix.common.entities.api.diet.DietViewData
import kotlinx.coroutines.flow.MutableStateFlow

/** Today's diet in detail, loaded again each time its screen resumes (ResultActionListener kind 20). */
class DietDetailViewModel(val dietRepository: DiaryRepository) : ViewModel() {
    val uiState = MutableStateFlow<DietViewData?>(null)
}
