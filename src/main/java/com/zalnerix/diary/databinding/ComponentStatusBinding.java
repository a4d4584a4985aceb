package com.zalnerix.diary.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * Status row of a diary card: a title, a subtitle and a button with an icon (its label is the
 * child R.id.buttonText).
 */
public final class ComponentStatusBinding implements ViewBinding {
    public final View root;
    public final View titleView;
    public final View subtitleView;
    public final View itemButtonWithIcon;

    public ComponentStatusBinding(View root) {
        this.root = root;
        titleView = root.findViewById(R.id.diary_status_title);
        subtitleView = root.findViewById(R.id.diary_status_subtitle);
        itemButtonWithIcon = root.findViewById(R.id.diary_status_button);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
