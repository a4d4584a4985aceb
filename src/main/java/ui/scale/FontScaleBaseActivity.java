/*
 * Serves as an AppCompat base activity that attaches a language-wrapped context. On create it pins
 * the font scale to 1.0, so text ignores the system font size setting. It refreshes the display
 * metrics from the current display and copies them into the base context's resources.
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

import androidx.appcompat.app.AppCompatActivity;

public abstract class FontScaleBaseActivity extends AppCompatActivity {
    @Override
    public final void attachBaseContext(Context context) {
        if (context != null) {
            // If wrapping throws, the unwrapped context is attached, so the activity still starts.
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
            // Overriding fontScale makes sp sizes ignore the user's system text size.
            configuration.fontScale = 1.0f;
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
            // Activity.getDisplay exists from API 30; older versions go through the window
            // manager's default display.
            if (Build.VERSION.SDK_INT >= 30) {
                Display display = getDisplay();
                if (display != null) {
                    display.getRealMetrics(displayMetrics);
                }
            } else {
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            }
            // With fontScale 1.0, scaledDensity equals density: density 2.75 gives 2.75, so 1sp
            // renders like 1dp.
            displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
            getBaseContext().getApplicationContext().createConfigurationContext(configuration);
            // Copies the adjusted metrics into the base context's resources so later sp
            // conversions there use them.
            getBaseContext().getResources().getDisplayMetrics().setTo(displayMetrics);
        }
    }
}
