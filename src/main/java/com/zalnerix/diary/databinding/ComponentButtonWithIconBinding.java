package com.zalnerix.diary.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/** Button with an icon at the foot of a diary card: the clickable card and its label. */
public final class ComponentButtonWithIconBinding implements ViewBinding {
    public final View root;
    public final View itemButtonWithIcon;
    public final View tvButtonWithIconText;

    public ComponentButtonWithIconBinding(View root) {
        this.root = root;
        itemButtonWithIcon = root.findViewById(R.id.diary_status_button);
        tvButtonWithIconText = root.findViewById(R.id.buttonText);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
