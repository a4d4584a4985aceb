package app.health.adapters;

import O2.v0_2;

import bindings.Vo2ItemBinding;

/**
 * Holder for one test row. The binding's root is passed to the base class as the item view.
 */
public final class Vo2ItemHolder extends v0_2 {
    public final Vo2ItemBinding binding;

    public Vo2ItemHolder(Vo2ItemBinding vo2ItemBinding) {
        super(vo2ItemBinding.root);
        this.binding = vo2ItemBinding;
    }
}
