/*
 * Holds one member's answers to one questionnaire as a list of form responses; id defaults to 0.
 */
package com.zalnerix.common.entities.api.questionnaire

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import java.util.ArrayList

data class AnswersNormalQuestionnaire(
    var id: Int = 0,
    var idQuestionnaire: Int,
    var idMember: Int,
    var memberResponses: ArrayList<FormMapper.FormResponse>
)
