/*
 * Click handler for the health test screen's info message. Types 0 and 1 only close the message.
 * Any other type first sets a preference key to false in the repository's InfoMessagePreferences,
 * then closes the message. The test type comes from the activity's navigation arguments, and its
 * ordinal chooses which key is written.
 */
package healthtest.ui;

import kotlin.jvm.internal.Intrinsics;

import app.core.storage.InfoMessagePreferences;
import app.healthtest.HealthTestActivityViewModel;

import android.view.View;

import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType;
import com.zalnerix.healthtest.ui.activities.HealthTestActivity;

import healthdata.HealthTestRepository;

public final class HealthTestClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own cases; every other value, negatives included, takes the default
     * branch.
     */
    public final int listenerType;
    public final HealthTestActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.listenerType) {
            case 0:
                int i = HealthTestActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.closeInfoMessage();
                break;
            case 1:
                int i2 = HealthTestActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.closeInfoMessage();
                break;
            default:
                int i3 = HealthTestActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                HealthTestActivityViewModel collectionUtils = this.activity.getViewModel();
                ProfileTabCustomizationType type = this.activity.getArgs().healthTestArguments.getTypeHealthTest();
                Intrinsics.checkNotNullParameter(type, "type");
                // The switch uses the raw ordinal, so it depends on the declaration order of
                // ProfileTabCustomizationType: moving or inserting a constant changes which key a
                // test type writes.
                int ordinal = type.ordinal();
                HealthTestRepository repository = collectionUtils.repository;
                // Stops showing the info message again for this test type.
                switch (ordinal) {
                    case 0:
                        InfoMessagePreferences infoMessagePreferences2 = repository.infoMessagePreferences;
                        infoMessagePreferences2.prefs.edit().putBoolean(infoMessagePreferences2.showCooperKey, false).apply();
                        break;
                    case 1:
                        InfoMessagePreferences infoMessagePreferences3 = repository.infoMessagePreferences;
                        infoMessagePreferences3.prefs.edit().putBoolean(infoMessagePreferences3.showStrengthKey, false).apply();
                        break;
                    case 2:
                        InfoMessagePreferences infoMessagePreferences4 = repository.infoMessagePreferences;
                        infoMessagePreferences4.prefs.edit().putBoolean(infoMessagePreferences4.showFlexibilityKey, false).apply();
                        break;
                    case 3:
                        InfoMessagePreferences infoMessagePreferences5 = repository.infoMessagePreferences;
                        infoMessagePreferences5.prefs.edit().putBoolean(infoMessagePreferences5.showRockportKey, false).apply();
                        break;
                    case 4:
                        InfoMessagePreferences infoMessagePreferences6 = repository.infoMessagePreferences;
                        infoMessagePreferences6.prefs.edit().putBoolean(infoMessagePreferences6.showMeasurementsKey, false).apply();
                        break;
                    // Ordinals 5, 7, 8 and 9, and any above 10, write no key; the click then only
                    // closes the message.
                    case 5:
                    case 7:
                    case 8:
                    case 9:
                    default:
                        break;
                    case 6:
                        InfoMessagePreferences infoMessagePreferences7 = repository.infoMessagePreferences;
                        infoMessagePreferences7.prefs.edit().putBoolean(infoMessagePreferences7.showBloodPressureKey, false).apply();
                        break;
                    case 10:
                        InfoMessagePreferences infoMessagePreferences8 = repository.infoMessagePreferences;
                        infoMessagePreferences8.prefs.edit().putBoolean(infoMessagePreferences8.showVo2Key, false).apply();
                        break;
                }
                // Runs after the switch for every ordinal, including those that wrote nothing.
                this.activity.closeInfoMessage();
                break;
        }
    }

    /**
     * The activity is not checked here; every onClick branch null-checks it before use.
     */
    public HealthTestClickListener(HealthTestActivity activity, int i) {
        this.listenerType = i;
        this.activity = activity;
    }
}
