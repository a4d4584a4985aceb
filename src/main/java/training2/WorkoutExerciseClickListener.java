/*
 * Handles a tap on an exercise row by taking the exercise at position minus one from the owner's
 * exercises list and passing it to the owner's actions.onExerciseSelected. Every mode value runs
 * the same lookup and call.
 */
package training2;

import android.view.View;

import com.zalnerix.common.entities.api.training.Exercise;

/**
 * Clase Heredada de OnClickListener que maneja la acción de click sobre un ítem de un Exercise en el Adaptador
 */
public final class WorkoutExerciseClickListener implements View.OnClickListener {

    public final int mode;
    public final WorkoutListAdapter owner;
    public final int position;

    public WorkoutExerciseClickListener(WorkoutListAdapter workoutListAdapter, int position, int mode) {
        super();
        this.mode = mode;
        this.owner = workoutListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // The minus one skips a leading row, so position 1 reads exercises index 0.
                Object item = owner.exercises.get(position - 1);
                Exercise exercise = (Exercise) item;
                owner.actions.onExerciseSelected(exercise);
                return;
            default:
                item = owner.exercises.get(position - 1);
                exercise = (Exercise) item;
                owner.actions.onExerciseSelected(exercise);
        }
    }
}
