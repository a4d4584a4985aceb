package app.diet

import app.result.SuccessResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads today's diet (yyyy-MM-dd, the device's zone) into the detail; a failure keeps what is shown. */
class LoadDietDetailCoroutine(
    private val viewModel: DietDetailViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
        val result = viewModel.dietRepository.getDiary(today, isToday = true)
        if (result is SuccessResult) {
            viewModel.uiState.value = result.data
        }
    }
}
