/*
 * Holds one HistoricalSessionsFragment reference, set once in the constructor and never changed.
 */
package app.trainingsession.ui;

import com.zalnerix.training.trainingsession.fragment.HistoricalSessionsFragment;

public final class HistoricalSessionsFragmentHolder {

    public final HistoricalSessionsFragment fragment;

    public HistoricalSessionsFragmentHolder(HistoricalSessionsFragment historicalSessionsFragment) {
        this.fragment = historicalSessionsFragment;
    }
}
