/*
 * Lists questionnaire entries in a RecyclerView, one row per item of the StateQuestionnaire,
 * showing each name with an answered or pending icon and status text. onCreateViewHolder inflates
 * a row binding and hands the adapter's mode to QuestionnaireViewHolder as that row's tint color.
 * onBindViewHolder then reads the item at the position, pushes the tint into the binding and
 * chooses the status display from the item's completion value.
 */
package app.questionnaire;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import app.diet.intake.ItemClickListener;

import questionnairebinding.QuestionnaireItemBinding;
import questionnairebinding.QuestionnaireItemBindingImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem;

import animation.U_2;

public final class QuestionnaireAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final StateQuestionnaire questionnaires;
    public final NavController listener;
    public final int mode;

    /**
     * Only the questionnaire list is null-checked, and Intrinsics throws if it is null; mode is
     * later used as a color value for every row.
     */
    public QuestionnaireAdapter(StateQuestionnaire listQuestionnaires, NavController listener, int mode) {
        super();
        Intrinsics.checkNotNullParameter(listQuestionnaires, "listQuestionnaires");
        this.questionnaires = listQuestionnaires;
        this.listener = listener;
        this.mode = mode;
    }

    /**
     * The count is read from the list on each call, so a change to the list appears only after
     * RecyclerView is notified.
     */
    @Override
    public final int getItemCount() {
        return this.questionnaires.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        QuestionnaireViewHolder viewHolder = (QuestionnaireViewHolder) holder;
        // Each bind replaces any earlier click listener on the row with a new one built from this
        // bind's position and this adapter.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(i, 4, this));

        Object o = this.questionnaires.get(i);
        Intrinsics.checkNotNullExpressionValue(o, "get(...)");

        StateQuestionnaireItem item = (StateQuestionnaireItem) o;
        viewHolder.binding.questionnaireName.setText(item.getName());

        final QuestionnaireItemBinding binding = viewHolder.binding;
        final int tint = viewHolder.tintColor;
        // The cast requires the generated binding implementation. The color is written straight
        // into it and flagged in dirtyFlags (bit 1) under the binding's own lock, before the two
        // calls below run on that same binding.
        QuestionnaireItemBindingImpl bindingImpl = (QuestionnaireItemBindingImpl) binding;
        bindingImpl.color = tint;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.f0();
        bindingImpl.X0();

        final AppCompatImageView answeredIcon = viewHolder.binding.ivQuestionnaireAnswered;
        Intrinsics.checkNotNullExpressionValue(answeredIcon, "ivQuestionnaireAnswered");

        final String completedOn = item.getCompletedOn();
        // A completion value counts as answered only when it is non-null and non-empty, so both
        // null and "" take the pending branch.
        if ((completedOn != null) && (completedOn.length() != 0)) {

            answeredIcon.setImageResource(2131231056);
            // Only the answered icon is tinted, with the same color given to the binding; the
            // pending branch applies no tint.
            DrawableCompat.setTint(answeredIcon.getDrawable(), viewHolder.tintColor);

            final QuestionnaireItemBinding doneBinding = viewHolder.binding;
            final TextView status;
            status = doneBinding.statusText;

            A.a_2.r(doneBinding.E, 2131953528, status);
        } else {
            answeredIcon.setImageResource(2131231205);

            final QuestionnaireItemBinding pendingBinding;
            pendingBinding = viewHolder.binding;

            final TextView status;
            status = pendingBinding.statusText;

            A.a_2.r(pendingBinding.E, 2131952454, status);
        }
    }

    /**
     * Every row is inflated from one layout without attaching it to the parent, and is wrapped
     * with this.mode as its tint; the viewType argument is not read.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        LayoutInflater inflater = U_2.f(parent, "parent");

        QuestionnaireItemBinding binding = (QuestionnaireItemBinding) N1.e_2.T0(inflater, 2131558742, parent, false, null);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        return new QuestionnaireViewHolder(binding, this.mode);
    }
}
