package workout;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DiaryFragmentBinding;

/**
 * One session row of a training plan's session list; the adapter binds its icon, number, time
 * and date.
 */
public final class WorkoutSessionViewHolder extends RecyclerView.ViewHolder {
    public final DiaryFragmentBinding binding;

    public WorkoutSessionViewHolder(DiaryFragmentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
