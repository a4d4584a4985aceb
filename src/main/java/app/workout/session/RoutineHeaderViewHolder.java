package app.workout.session;

import O2.v0_2;

import app.databinding.HeaderBinding;

/**
 * The routine's header row (header_routine_session); defaultImage is the image shown while the
 * routine has no background URL of its own.
 */
public final class RoutineHeaderViewHolder extends v0_2 {
    public final HeaderBinding binding;
    public final String defaultImage;

    public RoutineHeaderViewHolder(HeaderBinding binding, String defaultImage) {
        super(binding.root);
        this.binding = binding;
        this.defaultImage = defaultImage;
    }
}
