package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The member's notices choices (push notifications, e-mail notifications) as last saved on the
 * server, kept in one private file.
 */
public final class NotificationNoticesPreferences {

    public final String notificationsKey;
    public final String emailNotificationsKey;
    public final SharedPreferences sharedPreferences;

    public NotificationNoticesPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.notificationsKey = "NOTIFICATIONS_NOTICES";
        this.emailNotificationsKey = "EMAIL_NOTIFICATIONS_NOTICES";
        this.sharedPreferences = context.getSharedPreferences("NOTIFICATION_NOTICES_PREFERENCES", Context.MODE_PRIVATE);
    }
}
