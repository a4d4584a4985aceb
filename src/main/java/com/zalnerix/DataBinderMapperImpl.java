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
        // Training layouts: no training-module mapper is in the tree.
        if (layoutId == R.layout.item_edit_serie) {
            Object tag = view.getTag();
            if ("layout/item_edit_serie_0".equals(tag)) {
                return new trainingbinding.EditSerieItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_edit_serie is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_activity) {
            Object tag = view.getTag();
            if ("layout/item_activity_0".equals(tag)) {
                return new app.databinding.ActivityItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
        }
        // Row layouts of the hub-knot adapters (still in src/pending).
        if (layoutId == R.layout.weight_item) {
            Object tag = view.getTag();
            if ("layout/weight_item_0".equals(tag)) {
                return new healthbinding.WeightItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for weight_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_questionnaire) {
            Object tag = view.getTag();
            if ("layout/item_questionnaire_0".equals(tag)) {
                return new questionnairebinding.QuestionnaireItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_questionnaire is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_center) {
            Object tag = view.getTag();
            if ("layout/item_center_0".equals(tag)) {
                return new app.binding.CenterItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_center is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.product_detail) {
            Object tag = view.getTag();
            if ("layout/product_detail_0".equals(tag)) {
                return new shopbinding.ProductDetailBinding(view);
            }
            throw new IllegalArgumentException("The tag for product_detail is invalid. Received: " + tag);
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
