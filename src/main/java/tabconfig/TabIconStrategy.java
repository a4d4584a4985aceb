package tabconfig;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnerix.R;

/**
 * Tab set-up of a TabLayoutMediator whose kind names the pager. Kind 2: the product image gallery,
 * one icon-only tab per image, whose icon the gallery tints by selected state.
 */
public final class TabIconStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabIconStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setIcon(R.drawable.ic_tab_gallery);
    }
}
