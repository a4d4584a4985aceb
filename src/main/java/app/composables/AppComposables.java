package app.composables;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import app.services2.ServicesScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app's composables as the shrunk screen contents call them, with the composer and the
 * changed flags passed in (the compiled form of a @Composable call).
 */
public final class AppComposables {
    private AppComposables() {
    }

    /** The app's theme around content. */
    public static void appTheme(Object content, Composer composer, int changed) {
        ui.components.AppThemeKt.AppTheme((Function2<Composer, Integer, kotlin.Unit>) content, composer, changed);
    }

    /** The centre's services (app.services2.ServicesScreen). */
    public static void servicesScreen(NavHostController navController, int primaryColor, int secondaryColor,
                                      Function1<Object, Object> onBookWeb, Function0<kotlin.Unit> onBack, Composer composer, int changed) {
        ServicesScreenKt.ServicesScreen(navController, primaryColor, secondaryColor, onBookWeb, onBack, composer, changed);
    }
}
