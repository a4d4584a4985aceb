package workout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.WorkoutResumeBinding;

/**
 * The header row of a training plan's session list (layout workout_resume); the adapter binds it
 * and falls back to defaultBackgroundUrl when the plan has no background image.
 */
public final class WorkoutResumeViewHolder extends RecyclerView.ViewHolder {
    public final WorkoutResumeBinding binding;
    public final String defaultBackgroundUrl;

    public WorkoutResumeViewHolder(WorkoutResumeBinding binding, String defaultBackgroundUrl) {
        super(binding.getRoot());
        this.binding = binding;
        this.defaultBackgroundUrl = defaultBackgroundUrl;
    }
}
