/*
 * Keeps a TabLayout in step with a ViewPager2 and its adapter. attach must run once, after the
 * pager has an adapter. It registers a TabSyncPageCallback on the tab strip, a
 * PagerSyncTabListener for the pager and an observer built on this linker, then fills the tabs
 * from the adapter. updateTabs removes and inserts tabs over a range of positions and fills each
 * new tab according to the configurator. It then reselects the tab that matches the pager's
 * current page.
 */
package app.ui.tabs;

import L2.W0_2;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.filter.ProductGallery;
import app.ui.tabconfig.TabConfigurationCallback;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.questionnaires.ui.fragments.InductionFormFragment;
import com.zalnerix.questionnaires.ui.fragments.QuestionnaireFragment;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerLinker {
    /**
     * Declared as ComponentType but cast to TabConfigurationCallback in updateTabs, so it must be
     * one; its kind decides how new tabs are filled.
     */
    public final ComponentType configurator;
    public boolean attached;
    /**
     * Taken from the pager at attach time; updateTabs does nothing while it is null.
     */
    public RecyclerView.Adapter adapter;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    public TabPagerLinker(TabLayout tabLayout, ViewPager2 viewPager2, TabConfigurationCallback tabConfigurationCallback) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
        this.configurator = tabConfigurationCallback;
    }

    public final void attach() {
        if (this.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        ViewPager2 viewPager2 = this.viewPager;
        this.adapter = viewPager2.getAdapter();
        if (this.adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        this.attached = true;
        TabLayout tabLayout = this.tabLayout;
        TabSyncPageCallback pageCallback = new TabSyncPageCallback(tabLayout);
        ((List) viewPager2.B.b).add(pageCallback);
        tabLayout.addOnTabSelectedListener(new PagerSyncTabListener(viewPager2, true));
        W0_2 adapterObserver = new W0_2(2, this);
        this.adapter.a.registerObserver(adapterObserver);
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            // Worked case: 3 adapter items and 5 existing tabs give a count of 5, so the removal
            // step covers all 5 tabs through tabLayout.l() and the add step inserts 3.
            updateTabs(0, Math.max(adapter.getItemCount(), tabLayout.getTabCount()), true, true);
        }
        tabLayout.o(viewPager2.getCurrentItem(), 0.0f, true, true);
    }

    /**
     * Works on count positions from start: remove drops existing tabs in that range, add inserts
     * tabs for the adapter items in it, and either flag may be false.
     */
    public final void updateTabs(int start, int count, boolean add, boolean remove) {
        if (this.adapter == null) {
            return;
        }
        TabLayout tabLayout = this.tabLayout;
        if (remove) {
            int tabCount = tabLayout.getTabCount();
            // Clamped to the tabs that exist from start onward; when it spans the whole strip, l()
            // is called instead of removing tabs one at a time.
            int min = Math.min(count, tabCount - start);
            if (min == tabCount) {
                tabLayout.l();
            } else {
                for (int step = 0; step < min; step++) {
                    ShopHighlightListener selectedTab = tabLayout.A;
                    // The selected position is read again before each removal, since every removal
                    // shifts the later tabs down by one.
                    int selectedPosition = selectedTab != null ? selectedTab.position : 0;
                    tabLayout.m(start);
                    ArrayList tabs = tabLayout.z;
                    ShopHighlightListener removedTab = (ShopHighlightListener) tabs.remove(start);
                    if (removedTab != null) {
                        removedTab.parent = null;
                        removedTab.view = null;
                        removedTab.icon = null;
                        removedTab.id = -1;
                        removedTab.text = null;
                        removedTab.contentDescription = null;
                        removedTab.position = -1;
                        removedTab.customView = null;
                        TabLayout.n0.c(removedTab);
                    }
                    int size = tabs.size();
                    // Renumbers the tabs after the gap so that each position equals its list
                    // index.
                    for (int index = start; index < size; index++) {
                        ((ShopHighlightListener) tabs.get(index)).position = index;
                    }
                    // If the removed tab was selected, the tab before it is selected, or index 0,
                    // or null when none remain; e.g. tabs 0 to 4 with 2 selected and start 2
                    // select the tab at 1.
                    if (selectedPosition == start) {
                        tabLayout.selectTab(tabs.isEmpty() ? null : (ShopHighlightListener) tabs.get(Math.max(0, start - 1)), true);
                    }
                }
            }
        }
        int itemCount = this.adapter.getItemCount();
        if (add) {
            // Clamped to the adapter items from start onward; a zero or negative value skips the
            // loop.
            int toAdd = Math.min(count, itemCount - start);
            for (int position = start; position < start + toAdd; position++) {
                TabLayout.Tab newTab = tabLayout.newTab();
                // Kinds 0 and 1 set only an empty text; any other kind also sets an icon and needs
                // the tab to have a parent, otherwise it throws IllegalArgumentException.
                switch (((TabConfigurationCallback) this.configurator).kind) {
                    case 0:
                        int inductionFlags = InductionFormFragment.stableFlags;
                        newTab.setText("");
                        break;
                    case 1:
                        int questionnaireFlags = QuestionnaireFragment.stableFlags;
                        newTab.setText("");
                        break;
                    default:
                        int galleryFlags = ProductGallery.stableFlags;
                        newTab.setText("");
                        View parentView = newTab.parent;
                        if (parentView == null) {
                            throw new IllegalArgumentException("Tab not attached to a TabLayout");
                        }
                        newTab.icon = com.bumptech.glide.c_2.f1(parentView.getContext(), 2131231064);
                        TabLayout parentLayout = newTab.parent;
                        int mode = parentLayout.V;
                        if (mode == 1 || parentLayout.b0 == 2) {
                            parentLayout.p(true);
                        }
                        TabIndicatorHolder tabView = newTab.view;
                        if (tabView != null) {
                            tabView.update();
                            break;
                        }
                        break;
                }
                tabLayout.c(newTab, position, false);
            }
        }
        // An empty adapter leaves the current selection as it is.
        if (itemCount == 0) {
            return;
        }
        // Clamps the pager's page to the last tab, e.g. page 4 with 3 tabs gives 2; the selection
        // changes only when it differs from the current one.
        int target = Math.min(this.viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
        if (target != tabLayout.getSelectedTabPosition()) {
            tabLayout.selectTab(tabLayout.getTabAt(target), true);
        }
    }
}
