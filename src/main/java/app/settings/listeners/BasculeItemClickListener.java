/*
 * Records a dropdown pick on the bascule configuration fragment and refreshes its save button.
 * Mode 0 stores the position as the selected gender position, and any other mode stores it as the
 * selected activity option.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.AdapterView;

import com.zalnerix.settings.ui.BasculeConfigFragment;

public final class BasculeItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final BasculeConfigFragment fragment;

    public BasculeItemClickListener(BasculeConfigFragment basculeConfigFragment, int mode) {
        this.mode = mode;
        this.fragment = basculeConfigFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (this.mode) {
            case 0: {
                BasculeConfigFragment basculeConfigFragment = this.fragment;
                int defaultValue = BasculeConfigFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(basculeConfigFragment, "this$0");
                // The raw zero-based position is kept; BasculeConfigClickListener adds one to the
                // activity option only, and only when saving.
                basculeConfigFragment.setSelectedPosition(position);
                basculeConfigFragment.updateSaveButton();
                return;
            }
            default: {
                BasculeConfigFragment basculeConfigFragment = this.fragment;
                int defaultValue = BasculeConfigFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(basculeConfigFragment, "this$0");
                basculeConfigFragment.setSelectedOption(position);
                basculeConfigFragment.updateSaveButton();
                return;
            }
        }
    }
}
