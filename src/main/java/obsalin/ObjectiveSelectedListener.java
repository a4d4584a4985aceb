/*
 * Handles a choice in the objective selector dialog. It updates the header's label and selected
 * objective id, passes that id and the current search text to the fragment, and then dismisses the
 * dialog.
 */
package obsalin;

import kotlin.jvm.internal.Intrinsics;

import dialogs.SelectionListener;
import app.dialogs.SingleSelectorFragment;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import kotlin.collections.CollectionsKt;

import java.util.Map;

public final class ObjectiveSelectedListener implements SelectionListener {

    public final ObsaLinHeaderViewHolder holder;

    public final SingleSelectorFragment dialog;

    public ObjectiveSelectedListener(ObsaLinHeaderViewHolder holder, SingleSelectorFragment dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    /**
     * Choice 0 resets to no objective (-1) and shows the resource label, the same label
     * ObsaLinClickListener puts first in the list. For i >= 1 the key is the (i - 1)th in keySet
     * iteration order, which matches the values() order used to build the list as long as the map
     * has not changed in between. Example: with keys iterating 7 then 9, i = 2 picks key 9 and
     * shows the text stored under 9.
     */
    @Override
    public final void onObjectiveSelected(int i) {

        ObsaLinHeaderViewHolder holder = this.holder;

        final TextView view = (TextView) holder.binding.fourthChild;
        Intrinsics.checkNotNullExpressionValue(view, "tvShowingRoutines");

        final AppCompatEditText searchInput = holder.searchInput;

        // The delegate is cast to ObsaLinFragment in both branches, so any other implementation
        // fails with ClassCastException.
        final ObsaLinListener delegate = holder.delegate;

        if (i == 0) {

            A.a_2.r(holder.itemView, 2131952444, view);

            holder.selectedObjectiveId = -1;
            // String.valueOf turns a null text into "null", so the fragment always receives a
            // non-null string.
            String s = String.valueOf(searchInput.getText());
            ((ObsaLinFragment) delegate).showDelayedMessage(-1, s);
        } else {

            // Index 0 is the "all objectives" entry, so keys are shifted by one
            Map objectives = holder.objectives;
            view.setText((CharSequence) objectives.get(Integer.valueOf(holder.selectedObjectiveId = ((Number) CollectionsKt.toList((Iterable) objectives.keySet()).get(i - 1))
                    .intValue())));

            final int objectiveId = holder.selectedObjectiveId;

            String s = String.valueOf(searchInput.getText());
            ((ObsaLinFragment) delegate).showDelayedMessage(objectiveId, s);
        }

        // The dialog is dismissed on both branches, after the fragment call.
        this.dialog.dismiss();
    }
}
