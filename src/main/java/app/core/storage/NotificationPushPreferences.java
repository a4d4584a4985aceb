package app.core.storage;

import Df.c0_2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keys for a push notification's flag, message, id and type, all kept in one private file.
 */
public final class NotificationPushPreferences {

    public final String pushKey;
    public final String messageKey;
    public final String idKey;
    public final String typeKey;
    public final SharedPreferences sharedPreferences;

    public NotificationPushPreferences(Context context) {
        c0_2.q0(context, "context");

        this.pushKey = "NOTIFICATION_PUSH";
        this.messageKey = "NOTIFICATION_MESSAGE";
        this.idKey = "NOTIFICATION_ID";
        this.typeKey = "NOTIFICATION_TYPE";

        SharedPreferences sharedPreferences = context.getSharedPreferences("NOTIFICATION_PUSH_DATA_PREFERENCES", Context.MODE_PRIVATE);

        c0_2.p0(sharedPreferences, "getSharedPreferences(...)");

        this.sharedPreferences = sharedPreferences;
    }

}
