/*
 * Configures a titled time picker with per-wheel limits, a default time and the listener that
 * receives the result. The only constructor fixes hours to 0 to 8 and minutes and seconds to 0 to
 * 59, so just title, default and listener vary. equals, hashCode and toString cover all nine
 * fields.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import app.screens.IntHash;
import app.training.edit.EditSerieCapture;

public final class TimePickerConfigData {
    public final EditSerieCapture listener;
    public final int maxHourValue;
    public final int maxMinuteValue;
    public final int maxSecondValue;
    public final int minHourValue;
    public final int minMinuteValue;
    public final int minSecondValue;
    public final String title;
    /**
     * One int from which TimePickerFragment reads the hour, minute and second start values through
     * AppHelpersKt.getTimeField.
     */
    public final int timeDefault;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimePickerConfigData)) {
            return false;
        }
        TimePickerConfigData timePickerConfigData = (TimePickerConfigData) other;
        return Intrinsics.areEqual(this.title, timePickerConfigData.title) && this.minHourValue == timePickerConfigData.minHourValue && this.maxHourValue == timePickerConfigData.maxHourValue && this.minMinuteValue == timePickerConfigData.minMinuteValue && this.maxMinuteValue == timePickerConfigData.maxMinuteValue && this.minSecondValue == timePickerConfigData.minSecondValue && this.maxSecondValue == timePickerConfigData.maxSecondValue && this.timeDefault == timePickerConfigData.timeDefault && Intrinsics.areEqual(this.listener, timePickerConfigData.listener);
    }

    public int hashCode() {
        // Folds title first, then each limit and timeDefault in field order through hashWithInt,
        // and adds listener last. title and listener are hashed directly, so both must be non-null
        // here, while equals accepts nulls.
        return this.listener.hashCode() + IntHash.hashWithInt(this.timeDefault, IntHash.hashWithInt(this.maxSecondValue, IntHash.hashWithInt(this.minSecondValue, IntHash.hashWithInt(this.maxMinuteValue, IntHash.hashWithInt(this.minMinuteValue, IntHash.hashWithInt(this.maxHourValue, IntHash.hashWithInt(this.minHourValue, this.title.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        return "TimePickerConfigData(title=" + this.title + ", minHourValue=" + this.minHourValue + ", maxHourValue=" + this.maxHourValue + ", minMinuteValue=" + this.minMinuteValue + ", maxMinuteValue=" + this.maxMinuteValue + ", minSecondValue=" + this.minSecondValue + ", maxSecondValue=" + this.maxSecondValue + ", timeDefault=" + this.timeDefault + ", listener=" + this.listener + ')';
    }

    public TimePickerConfigData(String title, int i10, EditSerieCapture listener) {
        this.title = title;
        this.minHourValue = 0;
        this.maxHourValue = 8;
        this.minMinuteValue = 0;
        this.maxMinuteValue = 59;
        this.minSecondValue = 0;
        this.maxSecondValue = 59;
        this.timeDefault = i10;
        this.listener = listener;
    }
}
