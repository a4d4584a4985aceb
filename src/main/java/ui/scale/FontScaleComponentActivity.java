/*
 * Serves as a ComponentActivity base that attaches a language-wrapped context. On create it forces
 * a font scale of 1.0, so text ignores the system font size. It reloads the display metrics from
 * the current display and writes them into the base context's resources.
 */
package ui.scale;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;


import app.ui3.DateUtils;
import androidx.activity.ComponentActivity;

public abstract class FontScaleComponentActivity extends ComponentActivity {
    @Override
    public final void attachBaseContext(Context context) {
        if (context != null) {
            // When wrapping throws, the original context is attached instead, so startup
            // continues.
            try {
                context = DateUtils.wrapContextWithLanguage(context);
            } catch (Exception ignored) {
            }
        }
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration configuration = getResources().getConfiguration();
        if (configuration != null) {
            // Setting fontScale here means sp text no longer follows the user's system text size.
            configuration.fontScale = 1.0f;
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
            // From API 30 the activity's own display is used; earlier versions read the window
            // manager's default display.
            if (Build.VERSION.SDK_INT >= 30) {
                Display display = getDisplay();
                if (display != null) {
                    display.getRealMetrics(displayMetrics);
                }
            } else {
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            }
            // Since fontScale is 1.0, scaledDensity just copies density, e.g. 3.0 stays 3.0.
            displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
            getBaseContext().getApplicationContext().createConfigurationContext(configuration);
            // Stores the new metrics in the base context's resources so later sp conversions there
            // see them.
            getBaseContext().getResources().getDisplayMetrics().setTo(displayMetrics);
        }
    }
}
