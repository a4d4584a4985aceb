/*
 * Builds the training plan card's bindings in one constructor pass. Plain views are found by id
 * under root, and the button, basic, score, status and action containers each get a nested binding
 * that searches only inside its own container. bind just forwards to the constructor.
 */
package com.zalnerix.diary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * Diary card of the training plan: details, status row, status text and progress, the button, the
 * basic and score cards and the action card.
 */
public final class ComponentTrainingPlanBinding implements ViewBinding {
    public final View rootView;
    public final View detailsLayout;
    public final ComponentStatusBinding statusBinding;
    public final ComponentActionBinding actionBinding;
    public final View pbDiaryTraining;
    public final TextView tvDiaryTrainingStatus;
    public final ComponentButtonWithIconBinding btnDiaryTraining;
    public final ComponentItemBasicBinding itemBasic;
    public final ComponentInfoScoreBinding itemInfoScore;

    public ComponentTrainingPlanBinding(View root) {
        rootView = root;
        pbDiaryTraining = root.findViewById(R.id.diary_progress);
        // Java inserts a cast to TextView on this assignment, so a view with this id that is not a
        // TextView throws ClassCastException here.
        tvDiaryTrainingStatus = root.findViewById(R.id.diary_status_text);
        btnDiaryTraining = new ComponentButtonWithIconBinding(root.findViewById(R.id.diary_button));
        itemBasic = new ComponentItemBasicBinding(root.findViewById(R.id.diary_item_basic));
        itemInfoScore = new ComponentInfoScoreBinding(root.findViewById(R.id.diary_info_score));
        detailsLayout = root.findViewById(R.id.diary_details);
        // The status row has its own diary_status_button, kept apart from the one in
        // btnDiaryTraining because each nested lookup runs in a different container.
        statusBinding = new ComponentStatusBinding(root.findViewById(R.id.diary_status));
        actionBinding = new ComponentActionBinding(root.findViewById(R.id.diary_action));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ComponentTrainingPlanBinding bind(View view) {
        return new ComponentTrainingPlanBinding(view);
    }
}
