/*
 * Handles a tap on a SportsActivitiesAdapter row by looking up the element at the stored position
 * in the adapter's sportsCenter and passing it to the adapter's delegate, as a sport for kind 0 or
 * as an activity for any other kind.
 */
package training2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;

public final class SportActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final SportsActivitiesAdapter adapter;
    /**
     * Stored at bind time and resolved only on click, so the tap reports whatever element sits at
     * this index when it happens.
     */
    public final int position;

    public SportActivityClickListener(SportsActivitiesAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        SportsActivitiesAdapter adapter = this.adapter;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // That adapter has no header row, so the position is used directly as the list
                // index.
                Object element = adapter.sportsCenter.getSports().get(position);
                Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                Sport sport = (Sport) element;
                adapter.delegate.onSportSelected(sport);
                break;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Object element2 = adapter.sportsCenter.getActivities().get(position);
                Intrinsics.checkNotNullExpressionValue(element2, "get(...)");
                Activity activity = (Activity) element2;
                adapter.delegate.onActivitySelected(activity);
                break;
        }
    }
}
