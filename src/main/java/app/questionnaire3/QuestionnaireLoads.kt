package app.questionnaire3

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire

/**
 * Loads the member's questionnaires and posts them on errorEvents, the one stream the select
 * screen observes; a failed load posts an empty list.
 */
suspend fun SessionViewModel.loadStateQuestionnaire() {
    when (val result = questionnaireRepository.getStateQuestionnaires()) {
        is SuccessResult -> errorEvents.postValue(result.data)
        is Failure -> errorEvents.postValue(StateQuestionnaire())
    }
}

/**
 * Loads the questionnaire's form (with the earlier answers when alreadyCompleted), keeps it as form
 * and posts it on progressEvents; a failed load posts null.
 */
suspend fun QuestionnaireViewModel.submitForm(alreadyCompleted: Boolean, idQuestionnaire: Int) {
    when (val result = questionnaireRepository.getForm(idQuestionnaire, alreadyCompleted)) {
        is SuccessResult -> {
            form = result.data
            progressEvents.postValue(result.data)
        }
        is Failure -> progressEvents.postValue(null)
    }
}

/**
 * Sends the answers of the current form and posts on navigationEvents whether they were stored; a
 * form with an unanswered question is not sent (false).
 */
suspend fun QuestionnaireViewModel.sendResult(idQuestionnaire: Int) {
    val current = form
    if (current == null || !com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.checkQuestionsForm(current)) {
        navigationEvents.postValue(false)
        return
    }
    navigationEvents.postValue(questionnaireRepository.sendAnswers(idQuestionnaire, current) is SuccessResult)
}
