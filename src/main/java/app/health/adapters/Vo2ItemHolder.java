/*
 * Keeps a Vo2ItemBinding for one VO2 row and uses its root view as the item view.
 */
package app.health.adapters;

import androidx.recyclerview.widget.RecyclerView;

import bindings.Vo2ItemBinding;

public final class Vo2ItemHolder extends RecyclerView.ViewHolder {
    public final Vo2ItemBinding binding;

    public Vo2ItemHolder(Vo2ItemBinding vo2ItemBinding) {
        super(vo2ItemBinding.root);
        this.binding = vo2ItemBinding;
    }
}
