/*
 * Shows a whole form as a list of pages, one row per page, and each row is itself a vertical
 * RecyclerView of that page's questions. Every bind gives the inner list a new layout manager and
 * a new QuestionnaireFormAdapter. That adapter is built from the page's questions, the form's
 * completed flag, this adapter's primary color and the holder's accent color. The accent color
 * reaches the holder in onCreateViewHolder from this adapter's own field, so both colors come from
 * the constructor.
 */
package app.questionnaire;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ItemPhotoBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import java.util.ArrayList;

public final class FormPagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Its pages list sets the row count and is read by position on each bind.
     */
    public final FormMapper.CompleteForm form;
    public final int primaryColor;
    public final int accentColor;

    public FormPagesAdapter(FormMapper.CompleteForm completeForm, int i, int i2) {
        Intrinsics.checkNotNullParameter(completeForm, "form");
        this.form = completeForm;
        this.primaryColor = i;
        this.accentColor = i2;
    }

    @Override
    public final int getItemCount() {
        return this.form.getPages().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only creates PageViewHolder rows.
        PageViewHolder pageViewHolder = (PageViewHolder) holder;
        FormMapper.CompleteForm form = this.form;
        Object page = form.getPages().get(i);
        Intrinsics.checkNotNullExpressionValue(page, "get(...)");
        FormMapper.FormPage formPage2 = (FormMapper.FormPage) page;
        boolean isCompleted = form.isCompleted();
        RecyclerView recyclerView = (RecyclerView) pageViewHolder.binding.recyclerViewForm;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewForm");
        pageViewHolder.itemView.getContext();
        // Orientation 1 is vertical and false means not reversed; the manager is replaced on every
        // bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(pageViewHolder.itemView.getContext(), 1, false));
        recyclerView.setHasFixedSize(true);
        ArrayList<FormMapper.FormQuestion> questions = formPage2.getQuestions();
        int holderAccentColor = pageViewHolder.accentColor;
        int primaryColor = this.primaryColor;
        recyclerView.setAdapter(new QuestionnaireFormAdapter(questions, isCompleted, primaryColor, holderAccentColor));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View inflate = animation.U_2.f(recyclerView, "parent").inflate(2131558592, recyclerView, false);
        // A null root throws with the message rootView.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root must itself be a RecyclerView, because the page row is the question
        // list.
        RecyclerView rootView = (RecyclerView) inflate;
        ItemPhotoBinding binding = new ItemPhotoBinding(4, rootView, rootView);
        int accentColor = this.accentColor;
        return new PageViewHolder(binding, accentColor);
    }
}
