package app.health.download;

import androidx.fragment.app.Fragment;

import app.dialogs.ActionCallback;
import app.health.adapters.HealthTestListener;

/**
 * Listener of a downloadable test row: the row's click (ClickHandler case 15) opens the row's file
 * from the fragment, chosen by variant: 0 microfit, 1 nutritional analysis, any other tracing. As
 * the action of a result screen's button (the manual weight screen's error), it closes the
 * fragment's screen, as the health-test headers' own action does.
 */
public final class DownloadTestHandler implements HealthTestListener, ActionCallback {
    public final int variant;
    public final Fragment fragment;

    public DownloadTestHandler(int variant, Fragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
