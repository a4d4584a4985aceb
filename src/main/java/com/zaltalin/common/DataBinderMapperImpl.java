/*
 * Resolves which binding class to build for an inflated view: the layout id is looked up in
 * layoutIds, and the root view's tag is checked before WebViewBinding is created.
 */
package com.zaltalin.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.binding.WebViewBinding;

import com.zalnerix.common.R;

/**
 * Layout mapper of the common module: maps each of its data-binding layouts to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an unknown key, so unregistered layouts miss the index 1
     * check and get null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.activity_web_view, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        if (layoutIds.get(layoutId) == 1) {
            Object tag = view.getTag();
            // A layout registered here with any other tag throws instead of returning null.
            if ("layout/activity_web_view_0".equals(tag)) {
                return new WebViewBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        return null;
    }
}
