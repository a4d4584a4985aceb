package com.zalnerix.questionnaires.ui.activities

import android.os.Bundle
import com.zalnerix.R
import ui.scale.FontScaleBaseActivity

/**
 * The member's questionnaires (the centre's questionnaires section opens it): the list
 * (SelectQuestionnairesFragment) and, from a row, the questionnaire itself (QuestionnaireFragment),
 * in questionnaires_nav_graph.
 */
class QuestionnairesActivity : FontScaleBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_questionnaires)
    }
}
