package com.zalnerix.common.entities.api.questionnaire

/**
 * The member's questionnaires with their state, as the server sends them (a JSON array).
 */
class StateQuestionnaire : ArrayList<StateQuestionnaireItem>()
