/*
 * An immutable snapshot of the timer screen's state. It has eleven public final fields and
 * value-based equals, hashCode and toString. The short constructor fills every field with a
 * default except loading. It then delegates to the full constructor, which rejects null for the
 * four reference fields that must be present. Two snapshots are equal only when all eleven fields
 * match.
 */
package app.workout.ui4;

import app.common.time.TimeHms;
import app.common.time.TimeValue;
import app.workout.intervals.IntervalType;
import app.workout.intervals.IntervalsState;
import app.workout.ui2.ClockWidgetType;
import kotlin.jvm.internal.Intrinsics;

public final class TimeControlUiState {
    public final boolean isEnabledStartBtn;
    public final boolean isPaused;
    public final boolean isStarted;
    public final float percentageTimer;
    public final boolean loading;
    public final TimeValue chronoTime;
    public final TimeValue currentTimeTimer;
    public final ClockWidgetType type;
    public final int selectedTabIndex;
    public final IntervalType intervalType;
    /**
     * The only nullable field; the null case gets special handling in hashCode.
     */
    public final IntervalsState intervalsData;

    // Bit 0 of the mask means "use the default for loading".
    public TimeControlUiState(boolean loading, int defaultsMask) {
        // Only bit 0 of the mask is read. For example, (true, 1) gives loading false, and (true,
        // 0) gives true. The other defaults are: not started, not paused, tab 0, and separate
        // TimeHms instances for the two times. Progress is 0, the start button is disabled, the
        // type is CHRONOMETER, the interval type is DOWNCOUNT, and there is no intervals data.
        this((defaultsMask & 1) != 0 ? false : loading, false, false, 0, new TimeHms(0, 0, 7, 0), new TimeHms(0, 0, 7, 0), 0.0f, false, ClockWidgetType.CHRONOMETER, IntervalType.DOWNCOUNT, null);
    }

    public TimeControlUiState(boolean loading, boolean isStarted, boolean isPaused, int selectedTabIndex, TimeValue chronoTime, TimeValue currentTimeTimer, float percentageTimer, boolean isEnabledStartBtn, ClockWidgetType type, IntervalType intervalType, IntervalsState intervalsState) {
        // A null in any of these four throws at construction, so equals and hashCode can
        // dereference them safely; intervalsState is not checked.
        Intrinsics.checkNotNullParameter(chronoTime, "chronoTime");
        Intrinsics.checkNotNullParameter(currentTimeTimer, "currentTimeTimer");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(intervalType, "intervalType");
        this.loading = loading;
        this.isStarted = isStarted;
        this.isPaused = isPaused;
        this.selectedTabIndex = selectedTabIndex;
        this.chronoTime = chronoTime;
        this.currentTimeTimer = currentTimeTimer;
        this.percentageTimer = percentageTimer;
        this.isEnabledStartBtn = isEnabledStartBtn;
        this.type = type;
        this.intervalType = intervalType;
        this.intervalsData = intervalsState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeControlUiState)) {
            return false;
        }
        TimeControlUiState timeControlUiState = (TimeControlUiState) obj;
        if (this.loading != timeControlUiState.loading) {
            return false;
        }
        if (this.isStarted != timeControlUiState.isStarted) {
            return false;
        }
        if (this.isPaused != timeControlUiState.isPaused) {
            return false;
        }
        if (this.selectedTabIndex != timeControlUiState.selectedTabIndex) {
            return false;
        }
        // Time values are compared by their own equals rather than by identity.
        if (!Intrinsics.areEqual(this.chronoTime, timeControlUiState.chronoTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentTimeTimer, timeControlUiState.currentTimeTimer)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.percentageTimer, timeControlUiState.percentageTimer) != 0) {
            return false;
        }
        if (this.isEnabledStartBtn != timeControlUiState.isEnabledStartBtn) {
            return false;
        }
        // Enum values are compared by identity, which is enough for enum constants.
        if (this.type != timeControlUiState.type) {
            return false;
        }
        if (this.intervalType != timeControlUiState.intervalType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intervalsData, timeControlUiState.intervalsData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashing visits the fields in the same order as equals. Each step adds a field's hash and
        // multiplies by 31, so equal snapshots give equal hashes.
        int result = Boolean.hashCode(this.loading) * 31;
        result = animation.U_2.d(this.isStarted, result, 31);
        result = animation.U_2.d(this.isPaused, result, 31);
        result = u.k_2.c(this.selectedTabIndex, result, 31);
        result = (this.chronoTime.hashCode() + result) * 31;
        result = (this.currentTimeTimer.hashCode() + result) * 31;
        result = animation.U_2.a(this.percentageTimer, result, 31);
        result = animation.U_2.d(this.isEnabledStartBtn, result, 31);
        result = (this.type.hashCode() + result) * 31;
        result = (this.intervalType.hashCode() + result) * 31;
        IntervalsState intervalsState = this.intervalsData;
        // A null intervalsData contributes 0, and this final term is added without a further
        // multiplication by 31.
        return result + (intervalsState == null ? 0 : intervalsState.hashCode());
    }

    public final String toString() {
        // Lists every field in declaration-independent order, matching the order used by equals.
        return "TimeControlUiState(loading=" + this.loading + ", isStarted=" + this.isStarted + ", isPaused=" + this.isPaused + ", selectedTabIndex=" + this.selectedTabIndex + ", chronoTime=" + this.chronoTime + ", currentTimeTimer=" + this.currentTimeTimer + ", percentageTimer=" + this.percentageTimer + ", isEnabledStartBtn=" + this.isEnabledStartBtn + ", type=" + this.type + ", intervalType=" + this.intervalType + ", intervalsData=" + this.intervalsData + ')';
    }
}
