package obsalin;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        this.binding = statsToolbarBinding;
    }
}
