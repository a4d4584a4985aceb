/*
 * Holds an item binding and three values fixed at construction: an enabled flag, titleRes and
 * colorRes. It declares no bind method, so it does not use these values itself.
 */
package app.exercise.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ExerciseItemBinding;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public final ExerciseItemBinding binding;
    public final int colorRes;
    public final boolean enabled;
    public final int titleRes;

    public PlaceholderViewHolder(ExerciseItemBinding exerciseItemBinding, boolean z, int i, int i2) {
        super(exerciseItemBinding.E);
        this.binding = exerciseItemBinding;
        this.enabled = z;
        this.titleRes = i;
        this.colorRes = i2;
    }
}
