package com.zalnerix.questionnaires.ui.fragments

import app.questionnaire3.SessionViewModel
import app.result.SuccessResult

/**
 * Loads the member's questionnaires with their states; the list reaches the screen through
 * errorEvents. A failed call posts nothing.
 */
suspend fun SessionViewModel.loadStateQuestionnaire() {
    val result = questionnaireRepository.getStateQuestionnaires()
    if (result is SuccessResult) {
        errorEvents.value = result.data
    }
}
