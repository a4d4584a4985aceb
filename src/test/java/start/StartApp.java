/*
 * Runs the app the way a launcher would, for a manual start rather than as a check. It starts
 * StandInServer and creates every content provider the package declares, then resumes the
 * manifest's launcher activity. It draws that activity's window into a PNG. If -Dstart.login is
 * set, it fills the login fields, presses the button and prints where the login went: to the next
 * activity or to a toast message.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import com.zalnerix.R;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/**
 * The start command (README "Start"): starts the stand-in server, lets Robolectric start App and
 * the launcher activity of the manifest, and saves the screen as target/start-screen.png. Runs only
 * with -Dstart=true.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Without -Dstart=true the assumption fails, so JUnit reports the test as skipped rather
        // than failed.
        assumeTrue(Boolean.getBoolean("start"));
        StandInServer.start();
        PackageManager pm = ApplicationProvider.getApplicationContext().getPackageManager();
        // Robolectric does not start the manifest's content providers; Android does at process start.
        for (ProviderInfo provider : pm.getPackageInfo("com.zalnerix", PackageManager.GET_PROVIDERS).providers) {
            // Each provider is built from its class name and created with its ProviderInfo, so it
            // gets the authority the manifest gives it.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        Intent launcher = pm.getLaunchIntentForPackage("com.zalnerix");
        // The activity class comes from the launch intent's component, so whatever the manifest
        // marks as launcher is started, taken through setup to resumed.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes draw() render real pixels into this ARGB bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and try-with-resources closes the file
        // even if compress fails.
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] " + launcher.getComponent().getClassName() + " on " + StandInServer.url()
                + ", screen saved to target/start-screen.png");
        // -Dstart.login=EMAIL:PASSWORD types them into the login screen and presses its button, as a member would.
        String login = System.getProperty("start.login");
        if (login != null) {
            // Waits at most 300 rounds for the password field to appear before typing.
            for (int i = 0; i < 300 && activity.findViewById(R.id.password_input) == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            ((TextView) activity.findViewById(R.id.user_input)).setText(login.substring(0, login.indexOf(':')));
            ((TextView) activity.findViewById(R.id.password_input)).setText(login.substring(login.indexOf(':') + 1));
            activity.findViewById(R.id.primary_button).performClick();
            // Stops waiting as soon as either an activity was started or a toast appeared; peek
            // does not consume the intent.
            for (int i = 0; i < 300 && shadowOf(activity).peekNextStartedActivity() == null && ShadowToast.getLatestToast() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // getNextStartedActivity consumes the intent that peek saw; it is null when only a
            // toast came.
            Intent next = shadowOf(activity).getNextStartedActivity();
            System.out.println("[start] login as " + login.substring(0, login.indexOf(':')) + ": "
                    + (next != null ? "opened " + next.getComponent().getClassName() : "message \"" + ShadowToast.getTextOfLatestToast() + "\""));
        }
    }
}
