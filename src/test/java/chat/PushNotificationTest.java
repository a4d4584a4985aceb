/*
 * Drives the push path end to end under Robolectric. Each test builds a data-message intent shaped
 * like the one Firebase delivers, starts FirebaseControlMessagingService with it, and reads back
 * what the shadow NotificationManager holds. A tap is simulated by pulling the wrapped Intent out
 * of the notification's PendingIntent and building MainActivity from it. The test then reads the
 * SharedPreferences reached through that activity's view model to see what was kept for the home
 * screen. Foreground, workout and chat preferences are written first where a case depends on them,
 * and broadcasts are cleared so only those sent for the push under test are checked.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import app.core.storage.ChatPreferences;
import app.core.storage.ChatScreen;
import app.core.storage.ForegroundPreferences;
import app.core.storage.WorkoutPreferences;
import com.Zaltalin.TgApp.FirebaseControlMessagingService;
import com.Zaltalin.TgApp.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A push reaches FirebaseControlMessagingService (as Firebase hands it over: the message in the
 * intent's extras), which posts a notification on the channel of its kind; tapping it opens
 * MainActivity, whose handlePush keeps the push for the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * Robolectric's application for the current test; its system services are shadowed, so
     * notifications the service posts can be read back through it.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * The payload keys sit directly in the extras, next to the gcm.notification title and body and
     * a message id. The type extra picks how the service treats the push, and callers add the
     * extras that type reads, such as idPush, identityOrigin or idExercise.
     */
    private static Intent push(String type, String title, String body) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("type", type)
                .putExtra("gcm.notification.title", title).putExtra("gcm.notification.body", body)
                .putExtra("google.message_id", "0:1");
    }

    /**
     * Returns every notification posted so far in the test, not only the new one, so callers that
     * receive several pushes either count the total or filter by text.
     */
    private List<Notification> receive(Intent push) {
        // startCommand with flags 0 and start id 1 delivers the intent through the service's
        // command path right after create, as the platform would start it.
        Robolectric.buildService(FirebaseControlMessagingService.class, push).create().startCommand(0, 1);
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** Taps the notification: MainActivity starts with its intent; what handlePush stored. */
    private static SharedPreferences tap(Notification notification) {
        // The content intent is a PendingIntent; its shadow hands back the Intent it wraps, which
        // is what launching it would start.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // setup runs the lifecycle through resume, so code that handles the launch intent has run
        // before the preferences are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        // Reads the activity's own preference instance through its view model, so the test sees
        // exactly what the activity wrote.
        return activity.getViewModel().repository.localDataSource.sharedPreferences;
    }

    @Test
    public void aCentrePushIsNotifiedOnTheGeneralChannelAndTheTapReachesHandlePush() {
        // Type 7 with a numeric idPush is the plain centre case: the id arrives as the string "41"
        // and is expected back as the int 41.
        List<Notification> shown = receive(push("7", "Riverside", "Spinning moved to 18:00").putExtra("idPush", "41"));
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("zalnerix_general_channel_01", notification.getChannelId());
        // The channel must also be registered with the manager, since on Android 8 and later a
        // notification on an unknown channel is not shown.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(notification.getChannelId()));
        assertEquals("Spinning moved to 18:00", notification.extras.getString(Notification.EXTRA_TEXT));

        SharedPreferences stored = tap(notification);
        // After the tap four keys are expected: a flag, the numeric id, the type as a string and
        // the body text.
        assertTrue(stored.getBoolean("NOTIFICATION_PUSH", false));
        assertEquals(41, stored.getInt("NOTIFICATION_ID", -1));
        assertEquals("7", stored.getString("NOTIFICATION_TYPE", null));
        assertEquals("Spinning moved to 18:00", stored.getString("NOTIFICATION_MESSAGE", null));

        // Types 1 and 4 are centre pushes as well: notified on the same channel, the tap keeps them too.
        for (String type : new String[] {"1", "4"}) {
            // idPush is "4" plus the type, so "41" for type 1 and "44" for type 4. Because receive
            // returns earlier notifications too, the new one is picked out by its body text.
            Notification last = receive(push(type, "Riverside", "Pool closed " + type).putExtra("idPush", "4" + type)).stream()
                    .filter(n -> ("Pool closed " + type).equals(n.extras.getString(Notification.EXTRA_TEXT))).findFirst().get();
            assertEquals("zalnerix_general_channel_01", last.getChannelId());
            // A new MainActivity is built for each tap, and the type read back must be the one of
            // this round's push.
            assertEquals(type, tap(last).getString("NOTIFICATION_TYPE", null));
        }
    }

    @Test
    public void aChatMessageIsNotifiedOnTheChatChannelAndTheTapOpensItsConversation() {
        // A chat push (type 2) carries the sender identity and the conversation id instead of an
        // idPush.
        List<Notification> shown = receive(push("2", "Luis Martín", "See you at spinning?")
                .putExtra("identitySender", "member-1002").putExtra("identityOrigin", "CH1001-1002"));
        assertEquals(1, shown.size());
        // Chats go to their own channel, with the sender's name from the gcm title as the
        // notification title.
        assertEquals("zalnerix_chat_channel_02", shown.get(0).getChannelId());
        assertEquals("Luis Martín", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        SharedPreferences stored = tap(shown.get(0));
        assertEquals("2", stored.getString("NOTIFICATION_TYPE", null));
        // For a chat the stored message is JSON text; only its idConversation field is checked,
        // and it must hold the push's identityOrigin.
        assertTrue(stored.getString("NOTIFICATION_MESSAGE", "").contains("\"idConversation\":\"CH1001-1002\""));
    }

    @Test
    public void anExerciseIsNotifiedOrHandedToTheOpenWorkout() {
        // Type 9 carries an exercise id and an origin string; with the app not in the foreground
        // it is notified like a centre push.
        List<Notification> shown = receive(push("9", "Leg press", "Your set was recorded")
                .putExtra("idPush", "43").putExtra("idExercise", "6").putExtra("origin", "workoutCreated"));
        assertEquals("zalnerix_general_channel_01", shown.get(0).getChannelId());
        assertEquals("9", tap(shown.get(0)).getString("NOTIFICATION_TYPE", null));

        // In the foreground with a workout on screen, the exercise goes to it as a broadcast.
        ForegroundPreferences foreground = new ForegroundPreferences(app);
        // Writes through the key fields the preference classes expose, so the test does not depend
        // on the key strings. commit writes before returning, so the next push already sees the
        // flag.
        foreground.prefs.edit().putBoolean(foreground.inForegroundKey, true).commit();
        WorkoutPreferences workout = new WorkoutPreferences(app);
        // Stores 0 under the showing-workout key. Together with the foreground flag, this selects
        // the broadcast branch instead of a notification.
        workout.prefs.edit().putInt(workout.isShowingWorkoutTypeKey, 0).commit();
        // Drops broadcasts sent earlier in the test, so the search below can only find one sent
        // for this push.
        shadowOf(app).clearBroadcastIntents();
        // (still only the first notification)
        assertEquals(1, receive(push("9", "Leg press", "Your set was recorded").putExtra("idPush", "44")
                .putExtra("idExercise", "6").putExtra("origin", "workoutCreated")).size());
        // The action is matched by prefix. The string idExercise "6" must arrive as the int 6, and
        // the origin "workoutCreated" as the int 1.
        Intent handed = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> i.getAction().startsWith("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION")).findFirst().get();
        assertEquals(6, handed.getIntExtra("idExercise", -1));
        assertEquals(1, handed.getIntExtra("origin", -1));
    }

    @Test
    public void anExerciseInTheForegroundWithNoWorkoutShowingIsNotified() {
        // Only the foreground flag is set here and no workout key, so the push still ends up as a
        // notification.
        ForegroundPreferences foreground = new ForegroundPreferences(app);
        foreground.prefs.edit().putBoolean(foreground.inForegroundKey, true).commit();
        List<Notification> shown = receive(push("9", "Leg press", "Your set was recorded")
                .putExtra("idPush", "45").putExtra("idExercise", "6").putExtra("origin", "workoutCreated"));
        assertEquals(1, shown.size());
        assertEquals("9", tap(shown.get(0)).getString("NOTIFICATION_TYPE", null));
    }

    @Test
    public void pushesThatAreNotShown() {
        // Unknown type, and a non-numeric idPush: dropped.
        assertEquals(0, receive(push("3", "?", "?")).size());
        // A non-numeric idPush drops an otherwise valid type 7 push.
        assertEquals(0, receive(push("7", "Riverside", "Text").putExtra("idPush", "x")).size());

        // Chat notifications off while that same conversation is open: no notification, only the
        // in-app broadcast; a message of another conversation is still notified.
        new ChatPreferences(app).saveState(ChatScreen.CONVERSATION_ACTIVE, "CH1001-1002");
        // Cleared after the chat state is saved, so the first broadcast left is the one sent for
        // the message in the open conversation.
        shadowOf(app).clearBroadcastIntents();
        // Same conversation id as the open one, so nothing is notified. The message still goes out
        // as the NEW_MESSAGE broadcast checked next.
        assertEquals(0, receive(push("2", "Luis Martín", "Here").putExtra("identitySender", "member-1002")
                .putExtra("identityOrigin", "CH1001-1002")).size());
        assertEquals("com.Zaltalin.TgApp.NEW_MESSAGE", shadowOf(app).getBroadcastIntents().get(0).getAction());
        // A message for a different conversation id is notified even while a conversation is open.
        assertEquals(1, receive(push("2", "Sofía Martín", "Hi").putExtra("identitySender", "member-1003")
                .putExtra("identityOrigin", "CH1001-1003")).size());
    }
}
