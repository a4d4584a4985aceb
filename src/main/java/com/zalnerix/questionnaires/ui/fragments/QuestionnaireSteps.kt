package com.zalnerix.questionnaires.ui.fragments

import app.core.repository.SettingsRepository

/** The step counter the questionnaire screens' layouts take (totalSteps, currentStep). */
class QuestionnaireSteps(val totalSteps: Int, val currentStep: Int)

/**
 * The screens read it as settingsRepository.settings; nothing in the app stores a flow of several
 * steps around a questionnaire, so a questionnaire is its flow's one step.
 */
val SettingsRepository.settings: QuestionnaireSteps
    get() = QuestionnaireSteps(1, 1)
