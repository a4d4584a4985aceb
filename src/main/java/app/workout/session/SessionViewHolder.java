package app.workout.session;

import O2.v0_2;

import viewbinding.DiaryFragmentBinding;

/**
 * One session row of a routine; the adapter binds its title, image and click.
 */
public final class SessionViewHolder extends v0_2 {
    public final DiaryFragmentBinding binding;

    public SessionViewHolder(DiaryFragmentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
