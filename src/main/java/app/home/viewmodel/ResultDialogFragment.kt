package app.home.viewmodel

import app.result.SuccessResult
import com.zalnerix.common.entities.api.diet.DietViewData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the diary launches (an ad's diet section) in the main view model's scope: loads
 * today's diet and hands it to onNavAction, opened with the day, or without one when it failed.
 */
class ResultDialogFragment(
    private val onNavAction: (Any, Any?) -> Unit,
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
        when (val result = viewModel.dietRepository.getDiary(today, true)) {
            is SuccessResult -> onNavAction(DietNavAction.OPEN_DIET, result.data as DietViewData?)
            else -> onNavAction(DietNavAction.OPEN_DIET_WITHOUT_DAY, null)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
