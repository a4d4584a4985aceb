/*
 * Routes a header button click to the listener inside HeaderTestData, choosing onAction or
 * onDismiss from the action code fixed at construction. Even codes 0 to 12 call onAction and odd
 * codes 1 to 11 call onDismiss; the default branch calls onDismiss for 13 and any other value. The
 * adapters pair the codes so the left button gets the even one: Cooper uses 2 and 3, download 4
 * and 5, flexibility 6 and 7.
 */
package app.health.adapters;

import app.header.HeaderTestData;

import android.view.View;

public final class TestActionClickListener implements View.OnClickListener {

    public final HeaderTestData data;
    public final int action;

    public TestActionClickListener(HeaderTestData data, int action) {
        this.action = action;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HeaderTestData headerTestData = this.data;

        // Each branch returns right after its call, so no later branch runs; for example, code 7
        // calls only onDismiss.
        switch (action) {
            case 0:
                headerTestData.listener.onAction();
                return;
            case 1:
                headerTestData.listener.onDismiss();
                return;
            case 2: {
                int typeId = CooperTestHeaderViewHolder.typeId;
                headerTestData.listener.onAction();
                return;
            }
            case 3: {
                int typeId = CooperTestHeaderViewHolder.typeId;
                headerTestData.listener.onDismiss();
                return;
            }
            case 4: {
                int typeId = DownloadTestHeaderViewHolder.typeId;
                headerTestData.listener.onAction();
                return;
            }
            case 5: {
                int typeId = DownloadTestHeaderViewHolder.typeId;
                headerTestData.listener.onDismiss();
                return;
            }
            case 6: {
                int typeId = FlexibilityTestHeaderViewHolder.typeId;
                headerTestData.listener.onAction();
                return;
            }
            case 7: {
                int typeId = FlexibilityTestHeaderViewHolder.typeId;
                headerTestData.listener.onDismiss();
                return;
            }
            case 8: {
                int typeId = LayoutViewHolder.typeId;
                headerTestData.listener.onAction();
                return;
            }
            case 9: {
                int typeId = LayoutViewHolder.typeId;
                headerTestData.listener.onDismiss();
                return;
            }
            case 10: {
                int typeId = BodyMeasureViewHolder.typeId;
                headerTestData.listener.onAction();
                return;
            }
            case 11: {
                int typeId = BodyMeasureViewHolder.typeId;
                headerTestData.listener.onDismiss();
                return;
            }
            case 12: {
                int typeId = ChartViewHolder.typeId;
                headerTestData.listener.onAction();
                return;
            }
            // Any code outside 0 to 12 lands here and calls onDismiss.
            default: {
                int typeId = ChartViewHolder.typeId;
                headerTestData.listener.onDismiss();
            }
        }
    }
}
