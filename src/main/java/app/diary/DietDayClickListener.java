/*
 * Click handler that opens the diary diet-entry screen, handing it a DietViewData built from the
 * enabled and read-only flags given at construction. It navigates through the owner's
 * NavController only when the current destination offers the diet-entry action, so a click
 * arriving after the screen changed does nothing. Both switch branches have identical bodies, so
 * every mode value leads to the same navigation.
 */
package app.diary;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import com.zalnerix.R;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.zalnerix.common.entities.api.diet.DietViewData;

import java.io.Serializable;

public final class DietDayClickListener implements View.OnClickListener {
    public final int mode;
    public final DiaryDietComponent owner;
    public final boolean enabled;
    public final boolean readOnly;

    public DietDayClickListener(DiaryDietComponent owner, boolean enabled, boolean readOnly, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.enabled = enabled;
        this.readOnly = readOnly;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        DiaryDietComponent diaryDietComponent = this.owner;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(diaryDietComponent, "this$0");

                // The null and 0 arguments are fixed; only enabled and readOnly vary between
                // instances.
                DietViewData dietData = new DietViewData(null, 0, enabled, readOnly);


                NavController navigator = diaryDietComponent.owner;
                Intrinsics.checkNotNullParameter(navigator, "<this>");
                NavDestination backStack = navigator.getCurrentDestination();
                // NavController.navigate throws IllegalArgumentException when the id cannot be
                // resolved from the current destination, so checking getAction first turns, for
                // example, a second quick tap after the first already navigated away into a no-op.
                if (backStack != null && backStack.getAction(R.id.diary_diet_entry) != null) {
                    Bundle args = new Bundle();
                    // The data goes under key dietDay as a Parcelable if DietViewData implements
                    // it, else as a Serializable; if it implements neither, the bundle stays empty
                    // and navigation still happens.
                    if (Parcelable.class.isAssignableFrom(DietViewData.class)) {
                        args.putParcelable("dietDay", dietData);
                    } else if (Serializable.class.isAssignableFrom(DietViewData.class)) {
                        args.putSerializable("dietDay", (Serializable) (Object) dietData);
                    }
                    navigator.navigate(R.id.diary_diet_entry, args);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(diaryDietComponent, "this$0");

                DietViewData dietData = new DietViewData(null, 0, enabled, readOnly);


                NavController navigator = diaryDietComponent.owner;
                Intrinsics.checkNotNullParameter(navigator, "<this>");
                NavDestination backStack = navigator.getCurrentDestination();
                if (backStack != null && backStack.getAction(R.id.diary_diet_entry) != null) {
                    Bundle args = new Bundle();
                    if (Parcelable.class.isAssignableFrom(DietViewData.class)) {
                        args.putParcelable("dietDay", dietData);
                    } else if (Serializable.class.isAssignableFrom(DietViewData.class)) {
                        args.putSerializable("dietDay", (Serializable) (Object) dietData);
                    }
                    navigator.navigate(R.id.diary_diet_entry, args);
                }
                return;
            }
        }
    }
}
