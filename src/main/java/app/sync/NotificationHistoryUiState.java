/*
 * Immutable snapshot of the notification history screen: the list to show, an error flag, a
 * more-notifications flag and a MoreElementsState. It defines value equality over all four fields.
 * Because of that, a MutableStateFlow holding it drops any new value equal to its current one.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.MoreElementsState;

import animation.BooleanHash;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class NotificationHistoryUiState {
    public final List data;
    public final boolean showError;
    public final boolean thereMoreNotifications;
    public final MoreElementsState moreElementsState;

    public NotificationHistoryUiState(List data, boolean showError, boolean thereMoreNotifications, MoreElementsState moreElementsState) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(moreElementsState, "moreElementsState");
        this.data = data;
        this.showError = showError;
        this.thereMoreNotifications = thereMoreNotifications;
        this.moreElementsState = moreElementsState;
    }

    // Bits of the mask pick defaults: 1 for data, 2 for showError, 8 for moreElementsState.
    public NotificationHistoryUiState(ArrayList list, boolean z, MoreElementsState moreElementsState, int i) {
        // thereMoreNotifications is always false through this constructor. Mask 7 gives an empty
        // list, showError false and the passed moreElementsState, while mask 15 also swaps in
        // SHOW_MORE.
        this((i & 1) != 0 ? EmptyList.INSTANCE : list, (i & 2) != 0 ? false : z, false, (i & 8) != 0 ? MoreElementsState.SHOW_MORE : moreElementsState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationHistoryUiState)) {
            return false;
        }
        NotificationHistoryUiState notificationHistoryUiState = (NotificationHistoryUiState) obj;
        // Lists compare by content through their equals, so two states built from separate copies
        // of the same notifications are equal.
        if (!Intrinsics.areEqual(this.data, notificationHistoryUiState.data)) {
            return false;
        }
        if (this.showError != notificationHistoryUiState.showError) {
            return false;
        }
        if (this.thereMoreNotifications != notificationHistoryUiState.thereMoreNotifications) {
            return false;
        }
        return this.moreElementsState == notificationHistoryUiState.moreElementsState;
    }

    public final int hashCode() {
        // Folds in the same four fields that equals compares, starting from the hash of data times
        // 31.
        return this.moreElementsState.hashCode() + BooleanHash.combine(this.thereMoreNotifications, BooleanHash.combine(this.showError, this.data.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "NotificationHistoryUiState(data=" + this.data + ", showError=" + this.showError + ", thereMoreNotifications=" + this.thereMoreNotifications + ", moreElementsState=" + this.moreElementsState + ")";
    }
}
