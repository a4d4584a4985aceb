/*
 * Handles clicks on the header's two controls, choosing the action by the variant given at
 * construction: 0 runs the activity's back handling, and any other value opens the objective
 * selector. Both actions work through the ObsaLinHeaderViewHolder the listener was built with.
 */
package obsalin;

import kotlin.jvm.internal.Intrinsics;


import app.dialogs.SingleSelectorFragment;

import app.text.split.SettingsRequest;

import android.view.View;

import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import java.util.ArrayList;
import java.util.Map;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

public final class ObsaLinClickListener implements View.OnClickListener {

    public final int variant;

    public final ObsaLinHeaderViewHolder holder;

    public ObsaLinClickListener(ObsaLinHeaderViewHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        ObsaLinHeaderViewHolder holder = this.holder;
        switch (variant) {
            case 0:
                {
                    // Toolbar back button
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    // delegate must be a ObsaLinFragment or this cast fails. Either lookup
                    // returning null ends the click with no effect.
                    ComponentActivity activity = ((ObsaLinFragment) holder.delegate).getActivity();
                    if (activity != null) {
                        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                        if (dispatcher != null) {
                            dispatcher.onBackPressed();
                        }
                    }
                    return;
                }
            default:
                {
                    // Opens the objective selector
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Map objectives = holder.objectives;
                    // With no objectives the click does nothing and no dialog opens.
                    if (!objectives.isEmpty()) {
                        ArrayList list = new ArrayList<>();
                        // The fixed label goes first, followed by the map's values in iteration
                        // order, so list index i >= 1 maps to the (i - 1)th key.
                        // ObjectiveSelectedListener relies on this mapping.
                        list.add(holder.itemView.getContext().getString(2131952444));
                        list.addAll(objectives.values());
                        SingleSelectorFragment selector = SettingsRequest.newInstance(holder.containerId, null, list);
                        // The listener is attached before show, and it dismisses this selector
                        // itself once a choice is made.
                        selector.listener = new ObjectiveSelectedListener(holder, selector);
                        // The dialog is shown through the header's fragment manager under a fixed
                        // tag.
                        selector.show(holder.fragmentManager, "TAG_SINGLE_SELECTOR_OBJECTIVE");
                    }
                    return;
                }
        }
    }
}
