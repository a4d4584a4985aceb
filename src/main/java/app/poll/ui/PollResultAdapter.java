/*
 * Lists a poll as RecyclerView rows: a header row at position 0, one row per question, and a
 * submit row last. onCreateViewHolder picks the layout by view type and remembers the submit
 * holder in activeHolder. onBindViewHolder fills the header text, wires submit clicks to the
 * action handler, or rebuilds a question's answer rows. The answers map and submitEnabled flag are
 * shared with the PollAnswerReceiver this adapter creates, which updates them and enables the
 * submit button once every question is answered.
 */
package app.poll.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import animation.ComponentType;

import app.binding.FragmentSingleSelectorBinding;
import app.diary.EditWatcher;
import app.diary.PollAnswerHolder;
import app.diary.PollSubmitClickListener;
import app.diary.actions.PollDialogActionHandler;
import app.diary.actions.PollHolderListener;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.Question;
import com.zalnerix.common.entities.api.polls.ResultPollData;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import sharedbinding.AnswerLineBinding;

import viewbinding.AnswerBinding;
import viewbinding.AnswerBindingImpl;
import viewbinding.PollSubmitBinding;
import viewbinding.PollSubmitBindingImpl;

import yh.v_2;

import com.zalnerix.R;

public final class PollResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final PollDialogActionHandler actionListener;
    /**
     * Answers keyed by question id and filled only by the receiver; the map starts empty, so
     * submit starts disabled.
     */
    public final HashMap answers;

    /**
     * Holder of the most recently created submit row, or null before one exists; the receiver
     * writes the submit state straight to its button.
     */
    public PollHolderListener activeHolder;
    /**
     * Fixed at -1 here and copied into every question and submit binding.
     */
    public final int pollId;
    public final PollAnswerReceiver pollReceiver;

    public final ResultPollData pollData;
    public final int selectedIndex;
    public final AtomicBoolean submitEnabled;

    public PollResultAdapter(ResultPollData pollData, PollDialogActionHandler customPollActionListener) {
        Intrinsics.checkNotNullParameter(customPollActionListener, "customPollActionListener");
        this.pollData = pollData;
        this.actionListener = customPollActionListener;
        this.activeHolder = null;
        this.pollId = -1;
        this.selectedIndex = -1;
        // Starts false; it is read at bind time and rewritten by the receiver after each answer
        // broadcast.
        this.submitEnabled = new AtomicBoolean(false);
        this.answers = new HashMap();
        this.pollReceiver = new PollAnswerReceiver(this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PollSubmitViewHolder) {
            PollSubmitViewHolder pollSubmitViewHolder = (PollSubmitViewHolder) holder;
            PollDialogActionHandler actionListener2 = this.actionListener;
            // The button takes the flag's value at bind time; later changes reach it through
            // activeHolder instead.
            boolean enabled = this.submitEnabled.get();
            Intrinsics.checkNotNullParameter(actionListener2, "customPollAction");
            PollSubmitBinding binding = pollSubmitViewHolder.binding;
            // Both listeners forward to the same handler and are told apart by the 0 or 1 passed
            // with it.
            binding.label.setOnClickListener(new PollActionClickListener(actionListener2, 0));
            binding.button.setEnabled(enabled);
            binding.button.setOnClickListener(new PollActionClickListener(actionListener2, 1));
            return;
        }
        // Header row: its compose content is given the action handler, and its two header texts
        // come from string resources.
        if (holder instanceof PollComposeViewHolder) {
            PollComposeViewHolder pollComposeViewHolder = (PollComposeViewHolder) holder;
            PollDialogActionHandler actionListener3 = this.actionListener;
            Intrinsics.checkNotNullParameter(actionListener3, "customPollAction");
            final FragmentSingleSelectorBinding bind = pollComposeViewHolder.binding;
            ComposeView composeView = (ComposeView) bind.content;
            ComponentType headerContent = new ComponentType(27, actionListener3);
            Object composeInit = d0.d_2.a;
            composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(930475303, true, headerContent));
            View itemView = pollComposeViewHolder.itemView;
            ((HeaderDoubleText) bind.header).getHeaderDoubleTextBinding().titleText.setText(itemView.getContext().getString(R.string.balance_title));
            ((HeaderDoubleText) bind.header).getHeaderDoubleTextBinding().subtitleText.setText(itemView.getContext().getString(R.string.poll_feedback_subtitle));
            return;
        }
        // Any other holder is a question row; the header occupies position 0, so position 1 shows
        // question 0.
        QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
        Question question = (Question) this.pollData.getPollDataItem().getQuestions().get(position - 1);
        Intrinsics.checkNotNullParameter(question, "question");
        PollAnswerHolder pollAnswerHolder = new PollAnswerHolder(question);
        final FragmentSingleSelectorBinding fragmentSingleSelectorBinding = questionViewHolder.binding;
        int i = questionViewHolder.pollId;
        Intrinsics.checkNotNullParameter(fragmentSingleSelectorBinding, "binding");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(fragmentSingleSelectorBinding.getRoot().getContext());
        ViewGroup linearLayout = (LinearLayout) fragmentSingleSelectorBinding.layoutDynamicForm;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutDynamicForm");
        // A recycled holder still holds the previous question's rows, so they are cleared before
        // rebuilding; without this, rows would pile up on each bind.
        linearLayout.removeAllViews();
        // Separators fill the width (-1 is MATCH_PARENT) and take their height from the
        // answer_paddingTop dimension.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, (int) fragmentSingleSelectorBinding.getRoot().getContext().getResources().getDimension(R.dimen.answer_paddingTop));
        ((AppCompatTextView) fragmentSingleSelectorBinding.content).setText(question.getQuestion());
        int size = question.getAnswers().size();
        // One answer row per option, each preceded by a separator line.
        for (int index = 0; index < size; index++) {
            int sdkInt = AnswerBinding.SDK_INT;
            DataBinderMapperImpl mapper = N1.b_2.a;
            AnswerBinding answerBinding = (AnswerBinding) N1.e_2.T0(layoutInflaterFrom, R.layout.answer, null, false, null);
            Intrinsics.checkNotNullExpressionValue(answerBinding, "inflate(...)");
            AnswerBindingImpl answerBindingImpl = (AnswerBindingImpl) answerBinding;
            answerBindingImpl.pollId = i;
            synchronized (answerBindingImpl) {
                answerBindingImpl.dirtyFlags |= 1L;
            }
            answerBindingImpl.f0();
            answerBindingImpl.X0();
            // Each row is freshly inflated, so only type 1 answers need the error view shown; no
            // row needs it reset to hidden.
            if (((Answer) pollAnswerHolder.question.getAnswers().get(index)).getType() == 1) {
                answerBinding.errorView.setVisibility(0);
            }
            answerBinding.editText.addTextChangedListener(new EditWatcher(pollAnswerHolder, 0, fragmentSingleSelectorBinding));
            answerBinding.answerCheck.setText(((Answer) pollAnswerHolder.question.getAnswers().get(index)).getAnswer());
            // The click listener is given this row's index and both bindings; any checked-change
            // listener is cleared, so checking reacts only through the click listener.
            answerBinding.answerCheck.setOnClickListener(new PollSubmitClickListener(pollAnswerHolder, index, answerBinding, fragmentSingleSelectorBinding));
            answerBinding.answerCheck.setOnCheckedChangeListener(null);
            linearLayout.addView((LinearLayout) AnswerLineBinding.bind(layoutInflaterFrom.inflate(R.layout.answer_line, null, false)).rootLayout, params);
            // Each answer's root view is also kept in the holder's answerViews, in option order.
            pollAnswerHolder.answerViews.add(answerBinding.E);
            linearLayout.addView(answerBinding.E);
        }
    }

    // Header at position 0, submit row after the last question, questions in between.
    @Override
    public final int getItemViewType(int position) {
        // This is checked before position 0, so with no questions position 1 is the submit row;
        // with three questions, positions 1 to 3 are questions and 4 is submit.
        if (position == this.pollData.getPollDataItem().getQuestions().size() + 1) {
            return 1;
        }
        return position == 0 ? 2 : 0;
    }

    @Override
    public final int getItemCount() {
        // The header and submit rows add two to the question count; for example, 3 questions give
        // 5 rows.
        return this.pollData.getPollDataItem().getQuestions().size() + 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int sdkInt = PollSubmitBinding.SDK_INT;
            DataBinderMapperImpl mapper = N1.b_2.a;
            PollSubmitBinding submitBinding = (PollSubmitBinding) N1.e_2.T0(inflater, 2131558568, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(submitBinding, "inflate(...)");
            int pollId = this.pollId;
            PollSubmitBindingImpl submitBindingImpl = (PollSubmitBindingImpl) submitBinding;
            // pollId and then selectedIndex are each set, and their dirty flag (2, then 1) is
            // raised before f0 and X0 run.
            submitBindingImpl.pollId = pollId;
            synchronized (submitBindingImpl) {
                submitBindingImpl.dirtyFlags |= 2L;
            }
            submitBindingImpl.f0();
            submitBindingImpl.X0();
            submitBindingImpl.selectedIndex = this.selectedIndex;
            synchronized (submitBindingImpl) {
                submitBindingImpl.dirtyFlags |= 1L;
            }
            submitBindingImpl.f0();
            submitBindingImpl.X0();
            PollSubmitViewHolder pollSubmitViewHolder = new PollSubmitViewHolder(submitBinding);
            // Recorded so the receiver can update this button; a later submit holder replaces the
            // earlier one.
            this.activeHolder = pollSubmitViewHolder;
            return pollSubmitViewHolder;
        }
        if (viewType == 2) {
            View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_with_text, parent, false);
            // i tracks the id being looked up, so the exception names the first required child
            // that is missing.
            int i = R.id.headerDynamic;
            HeaderDoubleText headerDoubleText = (HeaderDoubleText) v_2.c0(R.id.headerDynamic, viewInflate);
            if (headerDoubleText != null) {
                i = R.id.sampleComposeView;
                ComposeView composeView = (ComposeView) v_2.c0(R.id.sampleComposeView, viewInflate);
                if (composeView != null) {
                    return new PollComposeViewHolder(new FragmentSingleSelectorBinding((LinearLayout) viewInflate, headerDoubleText, composeView, 7));
                }
            }
            String resourceName = viewInflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Any other view type, such as 0 for question rows, gets the question layout and this
        // adapter's pollId.
        FragmentSingleSelectorBinding questionBinding = FragmentSingleSelectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new QuestionViewHolder(questionBinding, this.pollId);
    }
}
