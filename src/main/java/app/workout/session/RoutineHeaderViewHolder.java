package app.workout.session;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderBinding;

/**
 * The routine's header row (header_routine_session); defaultImage is the image shown while the
 * routine has no background URL of its own.
 */
public final class RoutineHeaderViewHolder extends RecyclerView.ViewHolder {
    public final HeaderBinding binding;
    public final String defaultImage;

    public RoutineHeaderViewHolder(HeaderBinding binding, String defaultImage) {
        super(binding.root);
        this.binding = binding;
        this.defaultImage = defaultImage;
    }
}
