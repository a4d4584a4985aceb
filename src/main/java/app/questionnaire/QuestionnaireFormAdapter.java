/*
 * Builds the rows of one questionnaire page, one row per question, and fills each row at bind time
 * according to the question's type: radio buttons, check boxes, check boxes with a comment field,
 * or a single free-text field. Every bind creates a new handler for the question, clears the row's
 * dynamic container and sets the title. It then adds one view per option, each preceded by an
 * extra view from a shared layout. Answers already stored in the question's result list are marked
 * before the listeners are attached, so restoring them does not fire the listeners. The completed
 * flag and the two colors travel from the constructor through each QuestionViewHolder into the
 * handlers.
 */
package app.questionnaire;

import kotlin.jvm.internal.Intrinsics;

import app.binding.FormRadioItemBinding;
import app.binding.FormRadioItemBindingImpl;
import app.binding.FragmentSingleSelectorBinding;
import app.binding.ItemFormCheckEdittextBinding;
import app.dialogs.ClickHandler;
import app.questionnaire2.CheckQuestionHandler;
import app.questionnaire2.CheckTextListener;
import app.questionnaire2.CheckTextQuestionHandler;
import app.questionnaire2.CommentTextWatcher;
import app.questionnaire2.OptionCheckedListener;
import app.questionnaire2.QuestionAnswerHandler;
import app.questionnaire2.TextQuestionHandler;
import app.questionnaire2.TextQuestionWatcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import java.util.ArrayList;

import yh.v_2;

public final class QuestionnaireFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list that onBindViewHolder reads back as FormMapper.FormQuestion; an element of any
     * other type fails there with a ClassCastException.
     */
    public final ArrayList questions;
    public final boolean isCompleted;
    public final int primaryColor;
    public final int accentColor;

    /**
     * A null question list throws at once from checkNotNullParameter; an empty one gives zero
     * rows.
     */
    public QuestionnaireFormAdapter(ArrayList arrayList, boolean z, int i, int i2) {
        Intrinsics.checkNotNullParameter(arrayList, "questions");
        this.questions = arrayList;
        this.isCompleted = z;
        this.primaryColor = i;
        this.accentColor = i2;
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever creates QuestionViewHolder rows.
        QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
        Context context = questionViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Object item = this.questions.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        FormMapper.FormQuestion formQuestion2 = (FormMapper.FormQuestion) item;
        // The type is compared with each FormTypeEnum value's getType in turn, and the first equal
        // branch builds the row; e.g. a type equal to CHECK_COMPONENT's fails the radio test and
        // takes the second branch.
        int typeEnum = formQuestion2.getTypeEnum();
        if (typeEnum == FormMapper.FormTypeEnum.RADIO_COMPONENT.getType()) {
            // A fresh handler is made on each bind, so the only answer state carried across
            // rebinds is what lives in the question object itself.
            QuestionAnswerHandler questionAnswerHandler = new QuestionAnswerHandler(formQuestion2, questionViewHolder.isCompleted, questionViewHolder.accentColor);
            FragmentSingleSelectorBinding binding = questionViewHolder.binding;
            Intrinsics.checkNotNullParameter(binding, "bindingView");
            LayoutInflater from = LayoutInflater.from(binding.getRoot().getContext());
            ViewGroup linearLayout = (LinearLayout) binding.layoutDynamicForm;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutDynamicForm");
            // The same list object goes to every button's ClickHandler and later to
            // showSelectedAnswers, so even the first button's handler sees the buttons added later
            // in the loop.
            ArrayList arrayList = new ArrayList<>();
            // Width -1 is MATCH_PARENT; the int cast truncates the height dimension to whole
            // pixels, e.g. 12.75 becomes 12.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-1, (int) binding.getRoot().getContext().getResources().getDimension(2131165919));
            ((AppCompatTextView) binding.titleText).setText(formQuestion2.getTitle());
            // Rows are reused, so the previous question's option views must be removed before new
            // ones are added.
            linearLayout.removeAllViews();
            // With no options, the container stays empty and only the title is shown.
            int size = formQuestion2.getOptions().size();
            for (int i2 = 0; i2 < size; i2++) {
                int initToken = FormRadioItemBinding.SDK_INT;
                DataBinderMapperImpl mapper = N1.b_2.a;
                FormRadioItemBinding itemFormRadiobuttonBorder = (FormRadioItemBinding) N1.e_2.T0(from, 2131558705, null, false, null);
                Intrinsics.checkNotNullExpressionValue(itemFormRadiobuttonBorder, "inflate(...)");
                int color = questionAnswerHandler.accentColor;
                // store the accent color on the binding and request a rebind
                FormRadioItemBindingImpl bindingImpl = (FormRadioItemBindingImpl) itemFormRadiobuttonBorder;
                bindingImpl.accentColor = color;
                // The flag bit is OR-ed in under the binding's own lock, so it cannot race with
                // other updates of dirtyFlags that take the same lock.
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 1L;
                }
                bindingImpl.f0();
                bindingImpl.X0();
                RadioButton radioButton = itemFormRadiobuttonBorder.itemFormRadiobutton;
                Intrinsics.checkNotNullExpressionValue(radioButton, "itemFormRadiobutton");
                radioButton.setText(((FormMapper.FormOptions) questionAnswerHandler.question.getOptions().get(i2)).getText());
                // Each button gets a new id so that buttons inflated from the same layout can be
                // told apart by id within the container.
                radioButton.setId(View.generateViewId());
                radioButton.setButtonTintList(ColorStateList.valueOf(questionAnswerHandler.accentColor));
                radioButton.setOnClickListener(new ClickHandler(arrayList, questionAnswerHandler, context, 1));
                // No checked-change listener is kept; selection reaches the handler only through
                // the click listener set above.
                radioButton.setOnCheckedChangeListener(null);
                arrayList.add(radioButton);
                // The extra view is added before each option and sized by layoutParams, so n
                // options add 2n children.
                linearLayout.addView(from.inflate(2131558758, null, false), layoutParams);
                linearLayout.addView(itemFormRadiobuttonBorder.E);
            }
            // Stored answers are applied only after every button exists; a null result selects
            // nothing.
            ArrayList<FormMapper.FormResponse> result = questionAnswerHandler.question.getResult();
            if (result != null) {
                questionAnswerHandler.showSelectedAnswers(arrayList, result);
            }
        } else if (typeEnum == FormMapper.FormTypeEnum.CHECK_COMPONENT.getType()) {
            // Unlike the radio branch, this handler also gets primaryColor, which tints the check
            // boxes below.
            CheckQuestionHandler checkQuestionHandler = new CheckQuestionHandler(formQuestion2, questionViewHolder.isCompleted, questionViewHolder.primaryColor, questionViewHolder.accentColor);
            FragmentSingleSelectorBinding binding2 = questionViewHolder.binding;
            Intrinsics.checkNotNullParameter(binding2, "bindingView");
            ViewGroup linearLayout2 = (LinearLayout) binding2.layoutDynamicForm;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "layoutDynamicForm");
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, (int) binding2.getRoot().getContext().getResources().getDimension(2131165919));
            // The stored answers must reach the handler before the loop, because the loop reads
            // checkQuestionHandler.result to pre-check options.
            ArrayList<FormMapper.FormResponse> result2 = formQuestion2.getResult();
            if (result2 != null) {
                checkQuestionHandler.result = result2;
            }
            ((AppCompatTextView) binding2.titleText).setText(formQuestion2.getTitle());
            // The handler's list is emptied first, so it ends up holding exactly one CheckBox per
            // option, in option order.
            ArrayList checkBoxes = checkQuestionHandler.checkBoxes;
            checkBoxes.clear();
            linearLayout2.removeAllViews();
            int size2 = formQuestion2.getOptions().size();
            for (int i3 = 0; i3 < size2; i3++) {
                View view = LayoutInflater.from(context).inflate(2131558702, null, false);
                CheckBox checkBox = (CheckBox) v_2.c0(2131362697, view);
                // A missing check box in the inflated layout throws here, with that ID's resource
                // name, instead of failing later.
                if (checkBox == null) {
                    String resourceName = view.getResources().getResourceName(2131362697);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The layout root must be a FrameLayout, or this cast throws.
                FrameLayout frameLayout = (FrameLayout) view;
                checkBox.setText(((FormMapper.FormOptions) formQuestion2.getOptions().get(i3)).getText());
                checkBox.setButtonTintList(ColorStateList.valueOf(checkQuestionHandler.primaryColor));
                Iterable list = checkQuestionHandler.result;
                if (list != null) {
                    // Every stored response is compared with this option's id, and a null idOption
                    // never matches; e.g. responses with ids 7 and null against option 7 check the
                    // box once. The loop has no break, so a duplicate 7 just checks it again.
                    for (FormMapper.FormResponse formResponse : (Iterable<FormMapper.FormResponse>) list) {
                        Integer idOption = formResponse.getIdOption();
                        int optionId = ((FormMapper.FormOptions) formQuestion2.getOptions().get(i3)).getIdOption();
                        if (idOption == null || idOption.intValue() != optionId) {
                            continue;
                        }
                        checkBox.setChecked(true);
                    }
                }
                // Attached only after the stored state is applied, so the setChecked call above
                // does not reach OptionCheckedListener.
                checkBox.setOnCheckedChangeListener(new OptionCheckedListener(checkQuestionHandler, context));
                checkBoxes.add(checkBox);
                // As in the radio branch, an extra view from the shared layout goes before each
                // option row.
                linearLayout2.addView(View.inflate(binding2.getRoot().getContext(), 2131558758, null), layoutParams2);
                linearLayout2.addView(frameLayout);
            }
            ArrayList<FormMapper.FormResponse> result3 = formQuestion2.getResult();
            if (result3 != null) {
                checkQuestionHandler.result = result3;
            }
        } else if (typeEnum == FormMapper.FormTypeEnum.CHECK_TEXT_COMPONENT.getType()) {
            CheckTextQuestionHandler checkTextQuestionHandler = new CheckTextQuestionHandler(formQuestion2, questionViewHolder.isCompleted, questionViewHolder.primaryColor, questionViewHolder.accentColor);
            FragmentSingleSelectorBinding binding3 = questionViewHolder.binding;
            Intrinsics.checkNotNullParameter(binding3, "bindingView");
            ViewGroup linearLayout3 = (LinearLayout) binding3.layoutDynamicForm;
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "layoutDynamicForm");
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, (int) binding3.getRoot().getContext().getResources().getDimension(2131165919));
            ((AppCompatTextView) binding3.titleText).setText(formQuestion2.getTitle());
            // Assigned before the loop for the same reason as in the check branch: the loop reads
            // the handler's result to restore each option.
            ArrayList<FormMapper.FormResponse> result4 = formQuestion2.getResult();
            if (result4 != null) {
                checkTextQuestionHandler.result = result4;
            }
            // Unlike the check branch, this list receives each option row's root view, not the
            // CheckBox itself.
            ArrayList checkBoxes2 = checkTextQuestionHandler.checkBoxes;
            checkBoxes2.clear();
            linearLayout3.removeAllViews();
            int size3 = formQuestion2.getOptions().size();
            int i4 = 0;
            // i4 advances only on the success path, and every other path ends in a throw, so the
            // loop cannot stay on one option.
            while (i4 < size3) {
                Object option = formQuestion2.getOptions().get(i4);
                Intrinsics.checkNotNullExpressionValue(option, "get(...)");
                FormMapper.FormOptions formOptions2 = (FormMapper.FormOptions) option;
                View view = LayoutInflater.from(context).inflate(2131558703, null, false);
                CheckBox checkBox2 = (CheckBox) v_2.c0(2131362697, view);
                // Records the first missing required view, checked in this order: check box, text
                // field, text layout.
                int missingId;
                if (checkBox2 != null) {
                    TextInputEditText textInputEditText = (TextInputEditText) v_2.c0(2131362698, view);
                    if (textInputEditText != null) {
                        TextInputLayout textInputLayout = (TextInputLayout) v_2.c0(2131362712, view);
                        if (textInputLayout != null) {
                            ItemFormCheckEdittextBinding itemFormCheckEdittextBinding = new ItemFormCheckEdittextBinding((LinearLayout) view, checkBox2, textInputEditText, textInputLayout, 10);
                            checkBox2.setText(formOptions2.getText());
                            checkBox2.setButtonTintList(ColorStateList.valueOf(checkTextQuestionHandler.primaryColor));
                            Iterable list2 = checkTextQuestionHandler.result;
                            if (list2 != null) {
                                for (FormMapper.FormResponse formResponse2 : (Iterable<FormMapper.FormResponse>) list2) {
                                    Integer idOption2 = formResponse2.getIdOption();
                                    int optionId2 = formOptions2.getIdOption();
                                    // A matching response puts the row into its answered state:
                                    // checked, text field enabled, box background from a color
                                    // resource, and the saved comment text, which is null when the
                                    // response has no comment.
                                    if (idOption2 != null && idOption2.intValue() == optionId2) {
                                        checkBox2.setChecked(true);
                                        textInputEditText.setEnabled(true);
                                        TextInputLayout optionForm = (TextInputLayout) itemFormCheckEdittextBinding.optionForm;
                                        Context rootContext = itemFormCheckEdittextBinding.getRoot().getContext();
                                        optionForm.setBoxBackgroundColor(ContextCompat.getColor(rootContext, 2131100468));
                                        FormMapper.CommentResponse comment = formResponse2.getComment();
                                        textInputEditText.setText(comment != null ? comment.getText() : null);
                                    }
                                }
                            }
                            // Both listeners are added after the restore above, so neither
                            // setChecked nor setText triggers them.
                            textInputEditText.addTextChangedListener(new CommentTextWatcher(checkTextQuestionHandler, context));
                            // CheckTextListener receives the option index i4 along with the row
                            // binding and the text field.
                            checkBox2.setOnCheckedChangeListener(new CheckTextListener(itemFormCheckEdittextBinding, checkTextQuestionHandler, i4, textInputEditText, context));
                            checkBoxes2.add(itemFormCheckEdittextBinding.getRoot());
                            linearLayout3.addView(View.inflate(binding3.getRoot().getContext(), 2131558758, null), layoutParams3);
                            linearLayout3.addView(itemFormCheckEdittextBinding.getRoot());
                            i4++;
                            continue;
                        }
                        missingId = 2131362712;
                    } else {
                        missingId = 2131362698;
                    }
                } else {
                    missingId = 2131362697;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else if (typeEnum == FormMapper.FormTypeEnum.TEXT_COMPONENT.getType()) {
            // This branch reads the flag from the holder, and its handler takes no colors.
            boolean completed = questionViewHolder.isCompleted;
            TextQuestionHandler textQuestionHandler = new TextQuestionHandler(formQuestion2, completed);
            FragmentSingleSelectorBinding binding4 = questionViewHolder.binding;
            Intrinsics.checkNotNullParameter(binding4, "bindingView");
            ViewGroup linearLayout5 = (LinearLayout) binding4.layoutDynamicForm;
            Intrinsics.checkNotNullExpressionValue(linearLayout5, "layoutDynamicForm");
            linearLayout5.removeAllViews();
            ((AppCompatTextView) binding4.titleText).setText(formQuestion2.getTitle());
            View view = LayoutInflater.from(context).inflate(2131558704, null, false);
            TextInputEditText itemformText = (TextInputEditText) v_2.c0(2131362698, view);
            if (itemformText == null) {
                String resourceName = view.getResources().getResourceName(2131362698);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            FrameLayout frameLayout = (FrameLayout) view;
            // A completed form shows the saved answer as text; otherwise only the hint is set,
            // from the first option's text.
            if (completed) {
                ArrayList<FormMapper.FormResponse> result5 = formQuestion2.getResult();
                String answer;
                if (result5 != null) {
                    // Only the first response is read, and a non-null but empty result list throws
                    // IndexOutOfBoundsException here. A missing comment or comment text gives an
                    // empty string, as does a null list.
                    FormMapper.CommentResponse comment2 = result5.get(0).getComment();
                    if (comment2 != null) {
                        answer = comment2.getText();
                    } else {
                        answer = null;
                    }
                    if (answer == null) {
                        answer = "";
                    }
                } else {
                    answer = "";
                }
                itemformText.setText(answer);
            } else {
                // Requires at least one option; an empty options list throws here.
                itemformText.setHint(((FormMapper.FormOptions) formQuestion2.getOptions().get(0)).getText());
            }
            // Added after setText, so restoring the saved answer does not reach
            // TextQuestionWatcher.
            itemformText.addTextChangedListener(new TextQuestionWatcher(context, textQuestionHandler, itemformText));
            linearLayout5.addView(frameLayout);
        } else {
            // Any other type builds a View that is never attached, and the row's container is
            // neither cleared nor refilled.
            new View(context);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // The view type is ignored: every row uses the same layout, and the per-type content is
        // built at bind time.
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        FragmentSingleSelectorBinding binding = FragmentSingleSelectorBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        // Each holder gets copies of the adapter's completed flag and colors, and the bind step
        // reads them back from the holder.
        return new QuestionViewHolder(binding, this.isCompleted, this.primaryColor, this.accentColor);
    }
}
