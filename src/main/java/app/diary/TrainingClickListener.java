package app.diary;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.home.viewmodel.WorkoutResumeState;

import com.zalnerix.R;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination;

/**
 * The training card's clicks, told apart by kind: 0 is the "go to training" button, which opens
 * the workout screen; 1 is the card of a workout in progress, which opens that workout's resume.
 * Both navigate only when the current destination defines the action.
 */
public final class TrainingClickListener implements View.OnClickListener {
    public final TrainingPlanComponent component;
    public final int kind;

    public TrainingClickListener(TrainingPlanComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NavController navController = component.navController;
        NavDestination currentDestination = navController.getCurrentDestination();
        if (kind == 0) {
            if (currentDestination != null && currentDestination.getAction(R.id.action_today_to_workout) != null) {
                navController.navigate(R.id.action_today_to_workout, new Bundle());
            }
            return;
        }
        Object state = component.trainingPlanViewModel.resumeLiveData.getValue();
        if (state instanceof WorkoutResumeState && currentDestination != null
                && currentDestination.getAction(R.id.action_to_workout_resume) != null) {
            Bundle bundle = new Bundle();
            bundle.putString("workoutId", String.valueOf(((WorkoutResumeState) state).workoutResumeData.getIdWorkoutHeader()));
            bundle.putInt("destination", WorkoutDestination.WORKOUT_ASSIGNED.getId());
            navController.navigate(R.id.action_to_workout_resume, bundle);
        }
    }
}
