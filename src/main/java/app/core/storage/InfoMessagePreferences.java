/*
 * Groups eight keys, each tied to whether an info message is shown, in one private preference
 * file. The class itself neither reads nor writes any of them.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class InfoMessagePreferences {

    public final SharedPreferences prefs;

    public final String showMeasurementsKey;
    public final String showFlexibilityKey;
    public final String showCooperKey;
    public final String showRockportKey;
    public final String showVo2Key;
    public final String showStrengthKey;
    public final String showBloodPressureKey;
    public final String showSessionsPercentKey;

    public InfoMessagePreferences(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        // Mode 0 equals Context.MODE_PRIVATE. The file name uses the InfoMessage prefix, while
        // every key uses InfoMessages.
        this.prefs = appContext.getSharedPreferences("InfoMessagePreferences", 0);

        this.showMeasurementsKey = "InfoMessagesPreferences_ShowInfoMeasurements";
        this.showFlexibilityKey = "InfoMessagesPreferences_ShowInfoFlexibility";
        this.showCooperKey = "InfoMessagesPreferences_ShowInfoCooper";
        this.showRockportKey = "InfoMessagesPreferences_ShowInfoRockport";
        this.showVo2Key = "InfoMessagesPreferences_ShowInfoVO2";
        this.showStrengthKey = "InfoMessagesPreferences_ShowInfoStrength";
        this.showBloodPressureKey = "InfoMessagesPreferences_ShowInfoBloodPressure";
        // Unlike the seven keys before it, this key names a sessions percent entry rather than a
        // ShowInfo entry.
        this.showSessionsPercentKey = "InfoMessagesPreferences_ShowSessionsPercent";
    }

}
