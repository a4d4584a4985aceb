package tasks;

import android.view.View;

import app.workout.details.ExerciseHeaderHolder;

import binding.ExerciseHeaderBinding;

/**
 * Runs on the main thread a little after a note of the workout details was saved (kind 5): the
 * observations header shows the saved state when there is a note, and its placeholder otherwise.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public DelayedTask(Object target, boolean flag, int kind) {
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        ExerciseHeaderHolder holder = (ExerciseHeaderHolder) this.target;
        ExerciseHeaderBinding binding = holder.binding;
        binding.placeholderView.setVisibility(this.flag ? View.GONE : View.VISIBLE);
        binding.imagesView.setVisibility(this.flag ? View.VISIBLE : View.GONE);
    }
}
