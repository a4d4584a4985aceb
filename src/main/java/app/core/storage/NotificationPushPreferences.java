/*
 * Opens a private preference file for push notification data, with keys for push, message, id and
 * type entries. Callers read and write through the sharedPreferences field.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class NotificationPushPreferences {

    public final String pushKey;
    public final String messageKey;
    public final String idKey;
    public final String typeKey;
    public final SharedPreferences sharedPreferences;

    public NotificationPushPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.pushKey = "NOTIFICATION_PUSH";
        this.messageKey = "NOTIFICATION_MESSAGE";
        this.idKey = "NOTIFICATION_ID";
        this.typeKey = "NOTIFICATION_TYPE";

        SharedPreferences sharedPreferences = context.getSharedPreferences("NOTIFICATION_PUSH_DATA_PREFERENCES", Context.MODE_PRIVATE);

        // Throws NullPointerException if the platform call returned null, so every constructed
        // instance holds a non-null sharedPreferences.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");

        this.sharedPreferences = sharedPreferences;
    }

}
