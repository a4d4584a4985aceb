package start;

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
        assumeTrue(Boolean.getBoolean("start"));
        StandInServer.start();
        PackageManager pm = ApplicationProvider.getApplicationContext().getPackageManager();
        // Robolectric does not start the manifest's content providers; Android does at process start.
        for (ProviderInfo provider : pm.getPackageInfo("com.zalnerix", PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        Intent launcher = pm.getLaunchIntentForPackage("com.zalnerix");
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] " + launcher.getComponent().getClassName() + " on " + StandInServer.url()
                + ", screen saved to target/start-screen.png");
    }
}
