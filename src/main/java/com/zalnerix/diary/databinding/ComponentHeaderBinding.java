/*
 * Holds only the header's root view: no children are looked up, and getRoot returns the view given
 * to the constructor.
 */
package com.zalnerix.diary.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Header row of a diary card. */
public final class ComponentHeaderBinding implements ViewBinding {
    public final View root;

    public ComponentHeaderBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
