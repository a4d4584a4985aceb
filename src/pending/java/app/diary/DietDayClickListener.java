package app.diary;

import app.common.util.NullChecks;

import app.navigation2.FragmentBackStack;
import app.navigation2.ScreenNavigator;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.zalnerix.common.entities.api.diet.DietViewData;

import java.io.Serializable;

/**
 * Opens the diet-entry screen with a fresh DietViewData carrying the enabled and read-only flags
 * captured at construction.
 */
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
                NullChecks.requireParameter(diaryDietComponent, "this$0");

                // A new data object is built on every click; only the two flags vary.
                DietViewData dietData = new DietViewData(null, 0, enabled, readOnly, 3, null);


                ScreenNavigator navigator = diaryDietComponent.owner;
                NullChecks.requireParameter(navigator, "<this>");
                FragmentBackStack backStack = navigator.getCurrentEntry();
                // Navigation happens only when the current entry has the diet-entry action;
                // otherwise the click does nothing.
                if (backStack != null && backStack.findAction(R.id.diary_diet_entry) != null) {
                    Bundle args = new Bundle();
                    // Parcelable is preferred and Serializable is the fallback; if neither
                    // applies, the bundle goes out without dietDay.
                    if (Parcelable.class.isAssignableFrom(DietViewData.class)) {
                        args.putParcelable("dietDay", dietData);
                    } else if (Serializable.class.isAssignableFrom(DietViewData.class)) {
                        args.putSerializable("dietDay", (Serializable) (Object) dietData);
                    }
                    navigator.navigate(R.id.diary_diet_entry, args);
                }
                return;
            }
            // Any mode other than 0 lands here and builds the same arguments.
            default: {
                NullChecks.requireParameter(diaryDietComponent, "this$0");

                DietViewData dietData = new DietViewData(null, 0, enabled, readOnly, 3, null);


                ScreenNavigator navigator = diaryDietComponent.owner;
                NullChecks.requireParameter(navigator, "<this>");
                FragmentBackStack backStack = navigator.getCurrentEntry();
                if (backStack != null && backStack.findAction(R.id.diary_diet_entry) != null) {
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
