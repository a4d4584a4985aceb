package com.zalnerix;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout mapper of the app module: its own layouts first, then the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        // Login layouts whose module mapper (com.zalnerix.login.DataBinderMapperImpl) still waits in src/pending.
        if (layoutId == R.layout.fragment_verify_email) {
            Object tag = view.getTag();
            if ("layout/fragment_verify_email_0".equals(tag)) {
                return new databinding.FragmentVerifyEmailBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_poll_result) {
            Object tag = view.getTag();
            if ("layout/fragment_poll_result_0".equals(tag)) {
                return new viewbinding.ButtonSliderBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_poll_result is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_poll_info) {
            Object tag = view.getTag();
            if ("layout/fragment_poll_info_0".equals(tag)) {
                return new viewbinding.CoordinatedDetailBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_poll_info is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_language) {
            Object tag = view.getTag();
            if ("layout/item_language_0".equals(tag)) {
                return new app.binding2.ItemLanguageBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_historical_group) {
            Object tag = view.getTag();
            if ("layout/item_historical_group_0".equals(tag)) {
                return new bindings.ItemHistoricalGroupBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_historical_group is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_obsa_lin_template) {
            Object tag = view.getTag();
            if ("layout/item_obsa_lin_template_0".equals(tag)) {
                return new selftrainingbinding.ObsaLinTemplateBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_obsa_lin_template is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_fit_connect) {
            Object tag = view.getTag();
            if ("layout/activity_fit_connect_0".equals(tag)) {
                return new bindings.ActivityFitConnectBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_fit_connect is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(2);
        list.add(new com.zaltalin.common.DataBinderMapperImpl());
        list.add(new com.zalnerix.settings.DataBinderMapperImpl());
        return list;
    }
}
