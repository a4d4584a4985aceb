package app.health.adapters;

import android.view.View;
import android.widget.TextView;

import com.zalnerix.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One PAR-Q question row (layout item_parq_question): the question and the answer.
 */
public final class ParQQuestionHolder extends RecyclerView.ViewHolder {
    public final TextView question;
    public final TextView answer;

    public ParQQuestionHolder(View itemView) {
        super(itemView);
        this.question = itemView.findViewById(R.id.parq_question);
        this.answer = itemView.findViewById(R.id.parq_answer);
    }
}
