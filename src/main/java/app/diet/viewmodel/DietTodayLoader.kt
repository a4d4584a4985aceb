/*
 * Loads today's diet diary and hands one outcome to viewModel.helper.h. Because the class
 * implements suspend (CoroutineScope) -> Unit, an instance can be launched directly as a coroutine
 * block, and invoke simply runs load. The repository call runs on Dispatchers.IO, and the result
 * is then branched on back in the caller's context.
 */
package app.diet.viewmodel

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.uimodel.diary.DietTodayData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.withContext

class DietTodayLoader(
    private val viewModel: DietViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    /** Launched in the view model's scope (DietLOPDObserver, once the consent is stored). */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The diary is requested for today's date as yyyy-MM-dd, formatted with Locale.US so
        // the digits are always ASCII.
        val result = withContext(Dispatchers.IO) {
            viewModel.dietRepository.getDiary(
                SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    .format(Calendar.getInstance().time),
            )
        }
        // Three kinds of value reach h: a filled DietTodayData, a DietTodayData carrying only an
        // error code, or null when there is no usable menu or the failure is not an ErrorData.
        when (result) {
            is SuccessResult -> {
                val diary = result.data
                if (diary is DietViewData) {
                    val menuDiet = diary.menuDiet
                    if (menuDiet != null) {
                        val dietPosition = diary.dietPosition
                        // A dietPosition of 0 selects the workout menu; any other value, such as
                        // 1, selects the rest menu.
                        val dietTodayData = if (dietPosition == 0) menuDiet.workoutDiet else menuDiet.restDiet
                        // The kcal values go through toInt, so a fractional 1850.7 becomes 1850.
                        // The menu passed along is the repository's menuDiet, not the diary's.
                        viewModel.helper.h(
                            DietTodayData(
                                dietTodayData.kcalsCompleted.toInt(),
                                dietTodayData.kcalsObjetive.toInt(),
                                dietPosition,
                                viewModel.dietRepository.menuDiet,
                            ),
                        )
                    } else {
                        viewModel.helper.h(null)
                    }
                } else {
                    viewModel.helper.h(null)
                }
            }
            is Failure -> {
                when (val error = result.error) {
                    is ErrorData -> viewModel.helper.h(DietTodayData(codeError = error.code))
                    else -> viewModel.helper.h(null)
                }
            }
        }
    }
}
