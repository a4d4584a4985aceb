/*
 * Resolves each child of the score card once, in the constructor, by searching under the given
 * root. The results are kept as plain View fields, so callers cast them to the widget type they
 * need.
 */
package com.zalnerix.diary.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * Score card of a diary card: title, subtitle, value and detail texts, a linear and a circular
 * progress and an image.
 */
public final class ComponentInfoScoreBinding implements ViewBinding {
    public final View root;
    public final View tvDiaryItemInfoScoreTitle;
    public final View tvDiaryItemInfoScoreSubtitle;
    public final View tvDiaryItemInfoScoreValue;
    public final View tvDiaryItemInfoScoreDetail;
    public final View pbDiaryItemInfoScore;
    public final View pbDiaryItemInfoScoreCircular;
    public final View ivDiaryItemInfoScorePercentage;

    /**
     * findViewById returns null for an id not found under root, so any field may be null; a null
     * root makes the first lookup throw NullPointerException.
     */
    public ComponentInfoScoreBinding(View root) {
        this.root = root;
        tvDiaryItemInfoScoreTitle = root.findViewById(R.id.diary_info_score_title);
        tvDiaryItemInfoScoreSubtitle = root.findViewById(R.id.diary_info_score_subtitle);
        tvDiaryItemInfoScoreValue = root.findViewById(R.id.diary_info_score_value);
        tvDiaryItemInfoScoreDetail = root.findViewById(R.id.diary_info_score_detail);
        pbDiaryItemInfoScore = root.findViewById(R.id.diary_info_score_progress);
        pbDiaryItemInfoScoreCircular = root.findViewById(R.id.diary_info_score_circular);
        ivDiaryItemInfoScorePercentage = root.findViewById(R.id.diary_info_score_image);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
