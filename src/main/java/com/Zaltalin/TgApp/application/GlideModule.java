/*
 * Abstract, empty type that inherits everything from WorkoutScreenUtils unchanged.
 */
package com.Zaltalin.TgApp.application;

import app.workout.ui5.WorkoutScreenUtils;

public abstract class GlideModule extends WorkoutScreenUtils {
}
