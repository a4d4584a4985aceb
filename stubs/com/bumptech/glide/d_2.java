// Bridge: shrunk class (R8 placed it under Glide's package; it holds no Glide code) merging Compose
// and core-ktx functions. Library members only: P0 = stringResource, M0 = Updater.set (the body of
// Updater.set on the Composer: update when inserting or changed), w0 = invalidApplier,
// k0 / l0 = bundleOf; R hands on to the app's program screen. Its other members are the app's own composables (see the README).
package com.bumptech.glide;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.core.os.BundleKt;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    public static String P0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static <T, V> void M0(Composer composer, V value, Function2<T, V, Unit> block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void w0() {
        ComposablesKt.invalidApplier();
    }

    public static Bundle k0() {
        return BundleKt.bundleOf();
    }

    @SafeVarargs
    public static Bundle l0(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void R(androidx.navigation.NavHostController nav, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onRefresh,
                         Object onWorkout, String programId, Composer composer, int changed) {
        app.workout.ui3.ProgramsContent.INSTANCE.show(nav, onRetry, onRefresh, onWorkout, programId, composer, changed);
    }
}
