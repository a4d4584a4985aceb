/*
 * Snapshot of the diary home screen, holding the loading flag, the diary activity data and the
 * schedule data, compared by value over those three fields. bookingConfirm is the one mutable
 * field and takes no part in equals, hashCode or toString, so two states differing only in it are
 * equal.
 */
package diary.home;

import com.zalnerix.common.entities.api.booking.ScheduleData;
import com.zalnerix.common.entities.api.home.DiaryActivityData;

import java.util.Objects;

public final class DiaryHomeUiState {
    public final boolean loading;
    public final DiaryActivityData data;
    public final ScheduleData scheduleData;
    // A booking to open once (the booking screen's extras), consumed by the home's diary section.
    public android.os.Bundle bookingConfirm;

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public DiaryHomeUiState(boolean loading, DiaryActivityData data, ScheduleData scheduleData, int defaultsMask) {
        // Example: mask 7 (binary 111) yields loading false and both data fields null whatever is
        // passed. Mask 2 keeps loading and scheduleData but drops data.
        boolean loadingValue = (defaultsMask & 1) != 0 ? false : loading;
        DiaryActivityData dataValue = (defaultsMask & 2) != 0 ? null : data;
        ScheduleData scheduleDataValue = (defaultsMask & 4) != 0 ? null : scheduleData;
        this.loading = loadingValue;
        this.data = dataValue;
        this.scheduleData = scheduleDataValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiaryHomeUiState)) {
            return false;
        }
        DiaryHomeUiState other = (DiaryHomeUiState) o;
        if (this.loading != other.loading) {
            return false;
        }
        if (!Objects.equals(data, other.data)) {
            return false;
        }
        if (!Objects.equals(scheduleData, other.scheduleData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields as equals with multiplier 31, counting a null as 0, so
        // equal states hash alike.
        int result = Boolean.hashCode(loading) * 31;
        DiaryActivityData data = this.data;
        result = (result + (data == null ? 0 : data.hashCode())) * 31;
        ScheduleData scheduleData = this.scheduleData;
        return result + (scheduleData != null ? scheduleData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DiaryHomeUiState(loading=" + loading + ", data=" + data + ", scheduleData=" + scheduleData + ")";
    }
}
