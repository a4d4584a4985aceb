/*
 * Dispatches a header button click to the listener held in TabHeaderTestData, chosen by the action
 * code set at construction. Codes 0, 2 and 4 call onAction; 1 and 3 call onDismiss, and so does
 * any other value, including 5, through the default branch.
 */
package app.health.adapters;

import app.header.TabHeaderTestData;

import android.view.View;

public final class HeaderTestClickListener implements View.OnClickListener {

    public final TabHeaderTestData headerTestData;
    public final int action;

    /**
     * The action code is fixed here, so every click of this listener takes the same branch.
     */
    public HeaderTestClickListener(TabHeaderTestData headerTestData, int action) {
        this.action = action;
        this.headerTestData = headerTestData;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TabHeaderTestData tabHeaderTestData = this.headerTestData;
        // For example, code 4 calls onAction and code 9 reaches the default branch and calls
        // onDismiss.
        switch (action) {
            case 0:
                tabHeaderTestData.listener.onAction();
                break;
            case 1:
                tabHeaderTestData.listener.onDismiss();
                break;
            case 2: {
                int typeId = HeaderMeasureViewHolder.typeId;
                tabHeaderTestData.listener.onAction();
                break;
            }
            case 3: {
                int typeId = HeaderMeasureViewHolder.typeId;
                tabHeaderTestData.listener.onDismiss();
                break;
            }
            case 4: {
                int typeId = TabsViewHolder.typeId;
                tabHeaderTestData.listener.onAction();
                break;
            }
            default: {
                int typeId = TabsViewHolder.typeId;
                tabHeaderTestData.listener.onDismiss();
                break;
            }
        }
    }
}
