// Bridge: shrunk class (R8 placed it under Glide's package; it holds no Glide code). Library
// members only: V0 = navigation-compose NavGraphBuilder.composable(route) { content } with its
// default arguments, f1 = AppCompatResources.getDrawable, M / l = the theme's text styles
// (MaterialTheme.typography bodyMedium / bodyLarge); b0 hands on to the app's QR screen
// (com.zalnerix.qr.ui.QrScreen). Its other members are the app's own (see the README).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;

import kotlin.jvm.functions.Function4;

public final class c_2 {
    private c_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void V0(NavGraphBuilder builder, String route, Function4 content) {
        NavGraphBuilderKt.composable(builder, route, Collections.emptyList(), Collections.emptyList(),
                null, null, null, null, null, content);
    }

    public static Drawable f1(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    public static androidx.compose.ui.text.TextStyle M(androidx.compose.runtime.Composer composer) {
        return androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
    }

    public static androidx.compose.ui.text.TextStyle l(androidx.compose.runtime.Composer composer) {
        return androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b0(androidx.navigation.NavHostController nav, String title, boolean showTabs, java.util.List tabMenu, long color,
                          kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        com.zalnerix.qr.ui.QrScreen.INSTANCE.show(nav, title, showTabs, tabMenu, color, onBack, composer, changed);
    }
}
