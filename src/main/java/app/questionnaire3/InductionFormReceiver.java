/*
 * Broadcast receiver that ignores the context and intent. It checks its QuestionnaireViewModel
 * owner's form with FormMapper.checkQuestionsForm and hands the result to the owner's resultEvents
 * through h.
 */
package app.questionnaire3;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.F_2;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

public final class InductionFormReceiver extends BroadcastReceiver {
    public final QuestionnaireViewModel owner;

    public InductionFormReceiver(QuestionnaireViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        F_2 resultEvents = owner.resultEvents;
        FormMapper mapper = FormMapper.INSTANCE;
        FormMapper.CompleteForm form = owner.form;
        if (form == null) {
            // Throws when the owner's form is still unassigned, naming the property form in the
            // exception.
            Intrinsics.throwUninitializedPropertyAccessException("form");
            throw null;
        }
        resultEvents.h(mapper.checkQuestionsForm(form));
    }
}
