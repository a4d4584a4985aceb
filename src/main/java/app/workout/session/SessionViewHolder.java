package app.workout.session;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DiaryFragmentBinding;

/**
 * One session row of a routine; the adapter binds its title, image and click.
 */
public final class SessionViewHolder extends RecyclerView.ViewHolder {
    public final DiaryFragmentBinding binding;

    public SessionViewHolder(DiaryFragmentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
