/*
 * The constructor finds the progress view and the left and right parts by id under root. It wraps
 * the score card and status row in nested bindings that search only their own containers, and bind
 * forwards to the constructor.
 */
package com.zalnerix.diary.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * Diary card of the assistant: left and right parts, the status row, the progress and the score
 * card.
 */
public final class ComponentYourAssistantBinding implements ViewBinding {
    public final View rootView;
    public final View leftLayout;
    public final View rightLayout;
    public final ComponentStatusBinding statusBinding;
    public final View pbDiaryAssistant;
    public final ComponentInfoScoreBinding itemInfoScore;

    public ComponentYourAssistantBinding(View root) {
        rootView = root;
        pbDiaryAssistant = root.findViewById(R.id.diary_progress);
        // The score card's fields come from its own container, so a missing diary_info_score makes
        // its constructor throw NullPointerException.
        itemInfoScore = new ComponentInfoScoreBinding(root.findViewById(R.id.diary_info_score));
        leftLayout = root.findViewById(R.id.diary_left);
        rightLayout = root.findViewById(R.id.diary_right);
        statusBinding = new ComponentStatusBinding(root.findViewById(R.id.diary_status));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ComponentYourAssistantBinding bind(View view) {
        return new ComponentYourAssistantBinding(view);
    }
}
