/*
 * Activity-result contract for the calendar type filter screen: createIntent packs a
 * FilterEntriesData into an Intent for FilterCalendarTypesActivity, and parseResult turns that
 * screen's reply into a FilterTypeSelected.
 */
package lorleren;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;
import com.zalnerix.booking.activities.FilterCalendarTypesActivity;
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected;

import x5.B_2;

public final class FilterCalendarTypesContract extends ActivityResultContract<Object, Object> {

    @Override
    public final Intent createIntent(Context context, Object o) {
        // The cast runs before the null checks, so a wrong input type fails with
        // ClassCastException, while null passes the cast and then fails at checkNotNullParameter.
        FilterEntriesData input = (FilterEntriesData) o;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        Intent intent = new Intent(context, FilterCalendarTypesActivity.class);
        intent.putExtra("FILTER_ENTRIES_DATA", input);
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        FilterTypeSelected returnData = null;

        // Any code other than RESULT_OK, such as a cancel, skips both branches and yields null,
        // unlike an OK reply that lacks a selection.
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                returnData = (FilterTypeSelected) B_2.o0(intent, "IDS_SELECTED_KEY", FilterTypeSelected.class);
            }
            // No selection in the result falls back to the default filter
            if (returnData == null) {
                returnData = new FilterTypeSelected();
            }
        }

        return returnData;
    }
}
