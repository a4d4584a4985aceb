package workout;

import O2.v0_2;

import viewbinding.DiaryFragmentBinding;

/**
 * One session row of a training plan's session list; the adapter binds its icon, number, time
 * and date.
 */
public final class WorkoutSessionViewHolder extends v0_2 {
    public final DiaryFragmentBinding binding;

    public WorkoutSessionViewHolder(DiaryFragmentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
