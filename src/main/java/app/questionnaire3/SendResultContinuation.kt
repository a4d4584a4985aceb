package app.questionnaire3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the submit button launches in the view model's scope: sends the answers of the
 * questionnaire idQuestionnaire (see sendResult).
 */
class SendResultContinuation(
    private val viewModel: QuestionnaireViewModel,
    private val idQuestionnaire: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = { viewModel.sendResult(idQuestionnaire) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
