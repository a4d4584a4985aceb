package healthbinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the blood-pressure averages block (systolic, diastolic, pulse); the adapter looks
 * its views up and builds it.
 */
public final class BloodPressureStatsBinding implements ViewBinding {
    public final LinearLayout statsLayout;
    public final TextView diastolicText;
    public final TextView pulseText;
    public final TextView systolicText;

    public BloodPressureStatsBinding(LinearLayout statsLayout, TextView diastolicText, TextView pulseText, TextView systolicText) {
        this.statsLayout = statsLayout;
        this.diastolicText = diastolicText;
        this.pulseText = pulseText;
        this.systolicText = systolicText;
    }

    @Override
    public LinearLayout getRoot() {
        return statsLayout;
    }
}
