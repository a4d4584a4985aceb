/*
 * Resolves the diary card in one constructor pass: plain views by id under root, plus nested
 * bindings for the header, see-all button, basic card and action card, each searching only inside
 * its container. bind forwards to the constructor.
 */
package com.zalnerix.diary.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * Diary card of the member's diary: header, panel, the activities part with its list
 * (rvDiaryActivity is the same list as recyclerView) and progress, the see-all button, the basic
 * card and the action card.
 */
public final class ComponentYourDiaryBinding implements ViewBinding {
    public final View rootView;
    public final ComponentHeaderBinding headerBinding;
    public final View panelLayout;
    public final RecyclerView recyclerView;
    public final ComponentActionBinding actionBinding;
    public final View pbDiaryActivity;
    public final View layoutDiaryActivity;
    public final RecyclerView rvDiaryActivity;
    public final ComponentButtonWithIconBinding btnDiarySeeAll;
    public final ComponentItemBasicBinding itemBasic;

    public ComponentYourDiaryBinding(View root) {
        rootView = root;
        pbDiaryActivity = root.findViewById(R.id.diary_progress);
        layoutDiaryActivity = root.findViewById(R.id.diary_activities);
        rvDiaryActivity = root.findViewById(R.id.diary_list);
        // The see-all binding looks up diary_status_button and buttonText inside diary_button, so
        // the layout needs those ids under that container.
        btnDiarySeeAll = new ComponentButtonWithIconBinding(root.findViewById(R.id.diary_button));
        itemBasic = new ComponentItemBasicBinding(root.findViewById(R.id.diary_item_basic));
        // ComponentHeaderBinding looks up nothing, so a missing diary_header is not caught here
        // and leaves headerBinding with a null root.
        headerBinding = new ComponentHeaderBinding(root.findViewById(R.id.diary_header));
        panelLayout = root.findViewById(R.id.diary_panel);
        // Both this lookup and rvDiaryActivity use diary_list, so the list is found twice under
        // root but names one view.
        recyclerView = root.findViewById(R.id.diary_list);
        actionBinding = new ComponentActionBinding(root.findViewById(R.id.diary_action));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ComponentYourDiaryBinding bind(View view) {
        return new ComponentYourDiaryBinding(view);
    }
}
