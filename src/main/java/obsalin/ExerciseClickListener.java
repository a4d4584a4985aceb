/*
 * Handles taps on exercise rows. It maps the adapter position it was built with back to an index
 * in the adapter's exercise list, then passes that exercise to the adapter's ExerciseListener.
 */
package obsalin;

import android.view.View;

import com.zalnerix.common.entities.api.training.Exercise;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import training.ExerciseListener;

public final class ExerciseClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The adapter passes 0 for circuit rows and 1 for plain rows,
     * and both branches perform the same lookup.
     */
    public final int kind;
    public final ExerciseListAdapter adapter;
    public final int position;

    public ExerciseClickListener(ExerciseListAdapter exerciseListAdapter, int i, int kind) {
        this.kind = kind;
        this.adapter = exerciseListAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                ArrayList<Exercise> arrayList = this.adapter.exercises;
                // Position 0 is the header row, so position 3 reads index 2. The list is read when
                // the row is clicked, not when it was bound.
                int i = this.position - 1;
                Exercise exercise = arrayList.get(i);
                Intrinsics.checkNotNullExpressionValue(exercise, "get(...)");
                ExerciseListener exerciseListener = this.adapter.actions;
                exerciseListener.onExerciseSelected(exercise);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                ArrayList<Exercise> arrayList2 = this.adapter.exercises;
                int i2 = this.position - 1;
                Exercise exercise2 = arrayList2.get(i2);
                Intrinsics.checkNotNullExpressionValue(exercise2, "get(...)");
                ExerciseListener exerciseListener2 = this.adapter.actions;
                exerciseListener2.onExerciseSelected(exercise2);
                return;
        }
    }
}
