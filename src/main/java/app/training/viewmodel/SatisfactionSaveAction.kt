package app.training.viewmodel

import android.content.Context
import app.training.api.WorkoutSessionApi
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.ValidateWorkoutRequest
import com.zalnerix.training.trainingsession.fragment.FragmentResultEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
import util.UrlUtils

/**
 * The coroutine the satisfaction dialog of a workout session launches in the view model's scope:
 * the session ends: the current session is validated with the member's satisfaction, then the
 * screen goes back; a failed request posts its message on errorEvent. The workout is the loaded
 * routine's, else the day's workout the screen shows. ignoreShowInfo (the dialog opened on the way
 * back, Previous) does not change what is sent.
 */
class SatisfactionSaveAction(
    private val viewModel: RoutineSessionViewModel,
    ignoreShowInfo: Boolean,
    private val satisfaction: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        val koin = GlobalContext.get()
        val context = koin.get<Context>()
        val api = koin.get<WorkoutSessionApi>()
        val idWorkoutHeader = viewModel.routineSession?.idWorkoutHeader ?: viewModel.workoutData?.workout?.idWorkoutHeader ?: 0
        val url = UrlUtils.getBaseUrl(context, R.string.url_base) +
            context.getString(R.string.url_workout_validate, idWorkoutHeader)
        try {
            val response = api.validateWorkout(
                url,
                ValidateWorkoutRequest(true, ArrayList(), null, satisfaction)
            ).await()
            if (response.isSuccessful) {
                viewModel.navigationEvent.setValue(FragmentResultEvent.BackPressed)
            } else {
                viewModel.errorEvent.setValue(response.message())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.errorEvent.setValue(e.message ?: "")
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
