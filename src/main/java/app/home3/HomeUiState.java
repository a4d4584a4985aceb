/*
 * Immutable snapshot of the home screen: selected position, notification and chat flags, menu
 * entries and an optional pending push config. A bitmask constructor fills in defaults, and
 * equals, hashCode and toString cover all five fields.
 */
package app.home3;

import animation.BooleanHash;

import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class HomeUiState {
    /**
     * Always 0, because the constructor has no parameter for it.
     */
    public final int positionSelected;
    public final boolean hasNotification;
    public final boolean hasChatMessage;
    public final HomeNavs data;
    public final NotificationPushConfig notificationActive;

    // each bit of defaults selects the default value of one argument
    public HomeUiState(boolean hasNotification, boolean hasChatMessage, HomeNavs data,
            NotificationPushConfig notificationActive, int defaults) {
        // Bit 1 is never read, since positionSelected has no argument; bits 2, 4, 8 and 16 default
        // the four arguments in order. For example, defaults 31 (1+2+4+8+16) gives false, false,
        // empty menus and a null config, whatever is passed.
        if ((defaults & 2) != 0) {
            hasNotification = false;
        }
        if ((defaults & 4) != 0) {
            hasChatMessage = false;
        }
        if ((defaults & 8) != 0) {
            EmptyList empty;
            // Both lists share the one EmptyList instance.
            data = new HomeNavs(empty = EmptyList.INSTANCE, empty);
        }
        NotificationPushConfig config = (defaults & 0x10) != 0 ? null : notificationActive;
        positionSelected = 0;
        this.hasNotification = hasNotification;
        this.hasChatMessage = hasChatMessage;
        this.data = data;
        this.notificationActive = config;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeUiState)) {
            return false;
        }
        HomeUiState other = (HomeUiState) o;
        if (positionSelected != other.positionSelected) {
            return false;
        }
        if (hasNotification != other.hasNotification) {
            return false;
        }
        if (hasChatMessage != other.hasChatMessage) {
            return false;
        }
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(notificationActive, other.notificationActive)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(positionSelected) * 31;
        int notificationHash = BooleanHash.combine(hasNotification, hash, 31);
        int chatHash = BooleanHash.combine(hasChatMessage, notificationHash, 31);
        int dataHash = (data.hashCode() + chatHash) * 31;
        NotificationPushConfig config = notificationActive;
        // A null config adds 0, which matches equals treating two null configs as equal.
        return dataHash + (config == null ? 0 : config.hashCode());
    }

    @Override
    public final String toString() {
        return "HomeUiState(positionSelected=" + positionSelected + ", hasNotification=" + hasNotification
                + ", hasChatMessage=" + hasChatMessage + ", data=" + data + ", notificationActive="
                + notificationActive + ")";
    }
}
