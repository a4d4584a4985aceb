package app.ui.pager;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The tabs a pager's TabLayoutMediator builds; kind 1 is the questionnaire's pages, kind 0 the induction
 * form's: one plain tab
 * per page, with no text (a page marker).
 */
public final class TabConfigurationStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigurationStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}
