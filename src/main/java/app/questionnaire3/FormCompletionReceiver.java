/*
 * Broadcast receiver that, on any intent, runs FormMapper.checkQuestionsForm over its owner's form
 * and passes the result to the owner's formLiveData through h.
 */
package app.questionnaire3;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.F_2;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

public final class FormCompletionReceiver extends BroadcastReceiver {
    public final BraveVanViewModel owner;

    public FormCompletionReceiver(BraveVanViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        F_2 formLiveData = owner.formLiveData;
        FormMapper mapper = FormMapper.INSTANCE;
        FormMapper.CompleteForm form = owner.form;
        if (form == null) {
            // Reached when owner.form was never assigned; this call always throws, so the next
            // throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("form");
            throw null;
        }
        formLiveData.h(mapper.checkQuestionsForm(form));
    }
}
