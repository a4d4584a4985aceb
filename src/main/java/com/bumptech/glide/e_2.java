package com.bumptech.glide;

/**
 * A merged class of the app's own (R8 placed it under Glide's package; it holds no Glide code): the
 * base of the workout editor's actions (ExerciseAction, ExerciseSuperSerieAction, SuperSerieAction2,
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
}
