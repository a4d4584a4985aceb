/*
 * Holds a WeightItemBinding for one weighing row and passes its E view to the ViewHolder
 * constructor as the item view.
 */
package app.health.adapters;

import androidx.recyclerview.widget.RecyclerView;

import healthbinding.WeightItemBinding;

public final class WeightItemHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final WeightItemBinding binding;

    public WeightItemHolder(WeightItemBinding weightItemBinding) {
        super(weightItemBinding.E);
        this.binding = weightItemBinding;
    }
}
