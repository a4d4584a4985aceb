package routing;

import app.ui3.NotificationType;

/**
 * Case of FirebaseControlMessagingService's switch for each NotificationType (by ordinal): 1 a plain
 * notification, 8 a chat message, 9 an exercise from a machine integration.
 */
public final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[NotificationType.values().length];

    static {
        $EnumSwitchMapping$0[NotificationType.NORMAL.ordinal()] = 1;
        $EnumSwitchMapping$0[NotificationType.CHAT_MESSAGE.ordinal()] = 8;
        $EnumSwitchMapping$0[NotificationType.EXERCISE_INTEGRATION.ordinal()] = 9;
    }
}
