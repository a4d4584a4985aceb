/*
 * Records which entry the user picked in one of GenerateDietFragment's item lists, then rechecks
 * the form. Kind 0 stores the position as mealTypePosition, 1 as goalPosition, 2 as levelPosition,
 * and any other value as periodPosition. checkForm runs after the store, so it sees the new
 * choice.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.zalnerix.diet.ui.fragments.GenerateDietFragment;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final GenerateDietFragment fragment;
    public final int kind;

    public ItemClickListener(GenerateDietFragment generateDietFragment, int kind) {
        this.kind = kind;
        this.fragment = generateDietFragment;
    }

    /**
     * Only the adapter position i is used; the clicked view and the row id are ignored.
     */
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int kind = this.kind;
        GenerateDietFragment generateDietFragment = this.fragment;
        switch (kind) {
            case 0:
                generateDietFragment.mealTypePosition = i;
                generateDietFragment.checkForm();
                return;
            case 1:
                generateDietFragment.goalPosition = i;
                generateDietFragment.checkForm();
                return;
            case 2:
                generateDietFragment.levelPosition = i;
                generateDietFragment.checkForm();
                return;
            default:
                generateDietFragment.periodPosition = i;
                generateDietFragment.checkForm();
                return;
        }
    }
}
