// Stand-in for com.google.firebase.messaging.RemoteMessage.Notification under the name push.NotificationPayload: title and body of a push's notification part.
package push;

public final class NotificationPayload {
    public final String title;
    public final String body;

    public NotificationPayload(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
