/*
 * Checks what App's start leaves behind once Robolectric has created it: a running global Koin and
 * two notification channels with their names and importances. It also checks the version
 * preferences and the foreground flag. The flag is followed through an activity's lifecycle: false
 * before any activity, true once MainActivity is resumed, and false again after it is paused,
 * stopped and the looper has run for one second.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import app.core.storage.ForegroundPreferences;
import com.Zaltalin.TgApp.MainActivity;
import com.Zaltalin.TgApp.application.App;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** App's start: Koin, the notification channels, the version preferences, the foreground flag. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appStartsKoinChannelsVersionAndForegroundFlag() {
        // Robolectric has already created the manifest's application and run its onCreate before
        // the test body.
        App app = ApplicationProvider.getApplicationContext();
        // A null here would mean App never started Koin.
        assertNotNull(GlobalContext.INSTANCE.getOrNull());

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        NotificationChannel general = manager.getNotificationChannel("zalnerix_general_channel_01");
        NotificationChannel chat = manager.getNotificationChannel("zalnerix_chat_channel_02");
        String name = app.getString(com.zalnerix.R.string.notification_channel_general);
        assertEquals(name, general.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, general.getImportance());
        // The chat channel's name is the general channel's name with " Chat" appended.
        assertEquals(name + " Chat", chat.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_MAX, chat.getImportance());

        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences version = app.getSharedPreferences("VERSION_PREFERENCES", 0);
        assertEquals("4.12.18", version.getString("mainVersionName", null));
        assertEquals("prod", version.getString("flavorsModeName", null));
        assertEquals("prod", version.getString("idEnvironmentKey", null));

        // stateHolder's value is the ForegroundPreferences instance whose flag the rest of the
        // test follows.
        ForegroundPreferences foreground = (ForegroundPreferences) app.stateHolder.getValue();
        assertFalse(foreground.isInForeground());
        // Robolectric does not start the manifest's providers: start androidx.startup's as Android does.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.zalnerix.androidx-startup");
        // setup() drives the activity to resumed, which turns the flag on only after the startup
        // initializer above has run.
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(foreground.isInForeground());
        activity.pause().stop();
        // idleFor advances the main looper's clock by one second and runs what was posted up to
        // that point; only after it does the flag read false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(foreground.isInForeground());
    }
}
