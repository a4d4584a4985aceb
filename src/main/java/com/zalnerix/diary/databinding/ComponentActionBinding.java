package com.zalnerix.diary.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/** Action card of a diary card (shown when the card has nothing to list). */
public final class ComponentActionBinding implements ViewBinding {
    public final View root;
    public final View materialCard;

    public ComponentActionBinding(View root) {
        this.root = root;
        materialCard = root.findViewById(R.id.diary_action_card);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
