/*
 * Holds five keys for workout state, covering create, see and booking data plus entries about
 * showing the workout type and the detail exercise, in one private preference file accessed
 * through prefs.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class WorkoutPreferences {

    public final String createWorkoutKey;
    public final String seeWorkoutKey;
    public final String bookingWorkoutKey;
    public final String isShowingWorkoutTypeKey;
    public final String showingWorkoutInDetailKey;

    public final SharedPreferences prefs;

    public WorkoutPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.createWorkoutKey = "WORKOUT_PREFERENCES_createWorkoutData";
        // This key and the booking key join the prefix with no underscore. Renaming any key would
        // leave values stored under the old name unread.
        this.seeWorkoutKey = "WORKOUT_PREFERENCESseeWorkoutData";
        this.bookingWorkoutKey = "WORKOUT_PREFERENCESbookingWorkoutData";
        this.isShowingWorkoutTypeKey = "WORKOUT_PREFERENCES_isShowingWorkoutType";
        this.showingWorkoutInDetailKey = "WORKOUT_PREFERENCES_showingWorkoutInDetailExercise";
        this.prefs = context.getSharedPreferences("WORKOUT_PREFERENCES", Context.MODE_PRIVATE);
    }

}
