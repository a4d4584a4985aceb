/*
 * Handles a click on one selection row by reading the item at position - 1 when the click happens.
 * Kind 0 reads from the sports list and passes the item to onSportSelected; any other kind reads
 * from the activities list and passes it to onActivitySelected.
 */
package app.training.selection;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;

public final class SelectableItemClickListener implements View.OnClickListener {

    /**
     * 0 means a sport row; every other value is treated as an activity row.
     */
    public final int kind;
    public final AddReplaceListAdapter owner;
    /**
     * Adapter position including the header, so the list index is one less.
     */
    public final int position;

    public SelectableItemClickListener(AddReplaceListAdapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The lookup runs at click time against the owner's current lists, so the item
                // chosen is whatever sits at that index then.
                Sport sport = owner.elements.getActivitiesAndSports().getSports().get(position - 1);
                Intrinsics.checkNotNullExpressionValue(sport, "get(...)");
                Sport chosenSport = sport;
                owner.callback.onSportSelected(chosenSport);
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Activity activity = owner.elements.getActivitiesAndSports().getActivities().get(position - 1);
                Intrinsics.checkNotNullExpressionValue(activity, "get(...)");
                Activity chosenActivity = activity;
                owner.callback.onActivitySelected(chosenActivity);
                break;
            }
        }
    }

}
