package com.bumptech.glide;

/**
 * A merged class of the app's own (R8 placed it under Glide's package; it holds no Glide code): the
 * base of the workout editor's actions (ExerciseAction, ExerciseSuperSerieAction, SuperSerieItemAction,
 * ElementsAction in ui.workout2) that BaseWorkoutViewModel.handleAction tells apart by type.
 */
public abstract class e_2 {
    /** The login without password (signup.LoginWithoutPasswordScreen) as the composer calls it. */
    public static void E(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        signup.LoginWithoutPasswordKt.LoginWithoutPasswordScreen(modifier, composer, changed, defaults);
    }

    /** The service details (app.services2.ServiceDetailScreen) as NavDetailsServicesContent calls it. */
    public static void p(androidx.navigation.NavHostController navController, app.services2.DiaryActivityItem item,
                         kotlin.jvm.functions.Function0<kotlin.Unit> onBack, androidx.compose.runtime.Composer composer, int changed) {
        app.services2.ServiceDetailScreenKt.ServiceDetailScreen(navController, item, onBack, composer, changed);
    }

    /** The biometric-data screen (biometry.BiometryDataManagementScreen) as DispatchLambda kind 9 calls it; each way out goes back. */
    public static void e(kotlin.jvm.functions.Function0<?> onBack, Object modifier, Object viewModel, androidx.compose.runtime.Composer composer,
                         int changed, int defaults) {
        biometry.BiometryContentKt.BiometryDataManagementScreen(done -> {
            onBack.invoke();
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    /** The icebreaker's profile configuration (IcebreakerConfigScreen) as DispatchLambda kind 2 calls it. */
    public static void k(androidx.navigation.NavHostController nav, kotlin.jvm.functions.Function0<?> onBack, androidx.compose.runtime.Composer composer,
                         int changed) {
        com.zalnerix.icebreaker.activities.IcebreakerConfigScreen.INSTANCE.show(nav, onBack, composer, changed);
    }

    /** The toolbar of a ToolbarConfig (app.ui.sections.Toolbar) as DispatchLambda kind 15 calls it; elevation and modifier keep their defaults. */
    public static void O(app.ui.config.ToolbarConfig config, float elevation, Object modifier, androidx.compose.runtime.Composer composer,
                         int changed, int defaults) {
        app.ui.sections.ToolbarKt.Toolbar(config, composer, 0);
    }
}
