package com.zalnerix.diary.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * Basic card of a diary card (shown when there is nothing to list): a card with title, description
 * and image.
 */
public final class ComponentItemBasicBinding implements ViewBinding {
    public final View root;
    public final View cardDiaryItemBasic;
    public final View tvDiaryItemBasicTitle;
    public final View tvDiaryItemBasicDescription;
    public final View ivDiaryItemBasicDiaryImage;

    public ComponentItemBasicBinding(View root) {
        this.root = root;
        cardDiaryItemBasic = root.findViewById(R.id.diary_item_basic_card);
        tvDiaryItemBasicTitle = root.findViewById(R.id.diary_item_basic_title);
        tvDiaryItemBasicDescription = root.findViewById(R.id.diary_item_basic_description);
        ivDiaryItemBasicDiaryImage = root.findViewById(R.id.diary_item_basic_image);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
