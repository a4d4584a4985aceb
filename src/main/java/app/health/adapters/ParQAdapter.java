/*
 * A RecyclerView adapter over one mixed list: position 0 binds a header through the diary binding,
 * and every other position binds a question row. onCreateViewHolder picks the holder by view type,
 * and onBindViewHolder casts the item at that position to the matching model. The list must
 * therefore start with a HeaderTestData followed only by ParQ11Question entries.
 */
package app.health.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.R;
import com.zalnerix.common.entities.api.healthtest.ParQ11Question;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import java.util.ArrayList;

import app.header.HeaderTestData;
import viewbinding.DiaryFragmentBinding;

/**
 * The PAR-Q screen's list: item 0 is the header (HeaderTestData: title, the assistant's buttons and
 * the empty view), the others are the questions (ParQ11Question) with the member's answer.
 */
public final class ParQAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Object> items;

    public ParQAdapter(ArrayList<Object> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position decides the type, not the item's class; any other object at position
        // 0, or a header placed further down, fails its cast when bound.
        return position == 0 ? DownloadTestHeaderViewHolder.typeId : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        if (baseHolder instanceof DownloadTestHeaderViewHolder) {
            HeaderTestData data = (HeaderTestData) items.get(position);
            // Both assistant buttons share the header data and are told apart by kinds 0 and 1;
            // the empty view shows only while data.isEmpty is true.
            DiaryFragmentBinding binding = ((DownloadTestHeaderViewHolder) baseHolder).binding;
            ((TextView) binding.titleView).setText(data.title);
            ((HeaderAssistant) binding.headerAssistant).setOnClickLeftListener(new TestActionClickListener(data, 0));
            ((HeaderAssistant) binding.headerAssistant).setOnClickRightListener(new TestActionClickListener(data, 1));
            ((TextView) binding.emptyView).setVisibility(data.isEmpty ? View.VISIBLE : View.GONE);
            return;
        }
        ParQQuestionHolder holder = (ParQQuestionHolder) baseHolder;
        ParQ11Question question = (ParQ11Question) items.get(position);
        holder.question.setText(question.getQuestion());
        holder.answer.setText(question.getAnswer() ? R.string.button_yes : R.string.button_no);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == DownloadTestHeaderViewHolder.typeId) {
            return new DownloadTestHeaderViewHolder(DiaryFragmentBinding.inflate(inflater, parent));
        }
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ParQQuestionHolder(inflater.inflate(R.layout.item_parq_question, parent, false));
    }
}
