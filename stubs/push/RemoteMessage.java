// Stand-in for com.google.firebase.messaging.RemoteMessage under the name push.RemoteMessage (Firebase Messaging's own stand-in is kept, see FirebaseMessagingService): a push's data and its notification part, read from the push intent's extras.
package push;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The data payload: every extra but the "google."/"gcm." keys and from/collapse_key/message_type. */
    public Map<String, String> getData() {
        if (data == null) {
            data = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("collapse_key") && !key.equals("message_type")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }

    /** The notification part ("gcm.notification.title" / "gcm.notification.body", or the "gcm.n." forms); null if none. */
    public NotificationPayload getNotification() {
        String title = param("title");
        String body = param("body");
        return title == null && body == null ? null : new NotificationPayload(title, body);
    }

    private String param(String key) {
        String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }
}
