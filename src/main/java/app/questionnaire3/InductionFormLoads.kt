package app.questionnaire3

import app.result.SuccessResult
import com.zalnerix.common.entities.api.onboarding.OnBoardingTaskList
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the member's induction form, keeps it as form and posts it on permissionEvents (the stream
 * the form screen builds its pages from); a failed load posts null.
 */
suspend fun BraveVanViewModel.loadInductionForm() {
    val result = inductionQuestionnaireRepository.getInductionForm()
    if (result is SuccessResult) {
        form = result.data
        permissionEvents.postValue(result.data)
    } else {
        permissionEvents.postValue(null)
    }
}

/**
 * Sends the answers of the current form; once stored the induction counts as completed and
 * errorEvents says whether an assistant is created next (the member's onboarding is active). A form
 * with an unanswered question, or a failed send, posts false.
 */
suspend fun BraveVanViewModel.sendInductionForm() {
    val current = form
    if (current == null || !FormMapper.checkQuestionsForm(current) ||
        inductionQuestionnaireRepository.sendInductionAnswers(current) !is SuccessResult
    ) {
        errorEvents.postValue(false)
        return
    }
    inductionCompletedPreference.preferences.edit().putBoolean(inductionCompletedPreference.key, true).apply()
    errorEvents.postValue(settingsRepository.getMemberPermission().isActiveOnBoarding)
}

/** Reads the member's induction tasks for the assistant and posts them on navigationEvents; null when they could not be read. */
suspend fun BraveVanViewModel.createAssistant() {
    val result = braveVanRepository.getTasks()
    navigationEvents.postValue(if (result is SuccessResult) OnBoardingTaskList(result.data) else null)
}

/** The coroutine the form's complete button launches in the view model's scope (see sendInductionForm). */
class InductionFormLoadContinuation(
    private val viewModel: BraveVanViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = { viewModel.sendInductionForm() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/** The coroutine launched when an assistant is to be created after the form (see createAssistant). */
class InductionFormCreateAssistantContinuation(
    private val viewModel: BraveVanViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = { viewModel.createAssistant() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
