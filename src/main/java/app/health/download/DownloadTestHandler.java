package app.health.download;

import androidx.fragment.app.Fragment;

import app.health.adapters.HealthTestListener;

/**
 * Listener of a downloadable test row: the row's click (ClickHandler case 15) opens the row's file
 * from the fragment, chosen by variant: 0 microfit, 1 nutritional analysis, any other tracing.
 */
public final class DownloadTestHandler implements HealthTestListener {
    public final int variant;
    public final Fragment fragment;

    public DownloadTestHandler(int variant, Fragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
