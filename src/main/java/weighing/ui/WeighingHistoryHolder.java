package weighing.ui;

import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;

/**
 * Holds a reference to the [WeigingHistoryFragment] that owns the weighing history list.
 */
public final class WeighingHistoryHolder {

    /**
     * Set once at construction, so the holder always refers to the same fragment.
     */
    public final WeigingHistoryFragment fragment;

    public WeighingHistoryHolder(WeigingHistoryFragment weigingHistoryFragment) {
        this.fragment = weigingHistoryFragment;
    }
}
