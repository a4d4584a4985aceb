package obsalin;

import Df.c0_2;

import O2.v0_2;

import app.binding.StatsToolbarBinding;

/**
 * The item view is binding.e(). delegate is passed on to each row's TemplatesAdapter.
 */
public final class RowsViewHolder extends v0_2 {

    public final ObsaLinListener delegate;
    public final StatsToolbarBinding binding;

    public RowsViewHolder(ObsaLinListener delegate, StatsToolbarBinding statsToolbarBinding) {
        super(statsToolbarBinding.getRoot());
        c0_2.q0(delegate, "delegate");
        this.delegate = delegate;
        this.binding = statsToolbarBinding;
    }
}
