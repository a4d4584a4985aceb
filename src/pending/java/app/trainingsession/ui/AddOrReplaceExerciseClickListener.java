/*
 * Handles taps on the exercise add-or-replace detail screen. clickId 0 asks the host activity to
 * go back, and any other value sends the add or replace request. The request branch shows the
 * loading view, then launches a coroutine in the view model's scope. That coroutine either adds
 * the chosen exercise to the workout header, day and week from basicData, or replaces the current
 * exercise with it.
 */
package app.trainingsession.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import androidx.lifecycle.ViewModelKt;


import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseDetailFragment;

import app.training.viewmodel.AddExerciseCoroutine;
import app.training.viewmodel.AddExerciseViewModel;
import app.training.viewmodel.ReplaceExerciseCoroutine;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

public final class AddOrReplaceExerciseClickListener implements View.OnClickListener {

  public final int clickId;
  public final AddOrReplaceExerciseDetailFragment fragment;

  public AddOrReplaceExerciseClickListener(
    AddOrReplaceExerciseDetailFragment addOrReplaceExerciseDetailFragment,
    int i
  ) {
    this.clickId = i;
    this.fragment = addOrReplaceExerciseDetailFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.clickId) {
      case 0: {
        // When the fragment has no host, or the host has no dispatcher, the tap does nothing.
        ComponentActivity host = fragment.H();
        if (host != null) {
          OnBackPressedDispatcher dispatcher = host.getOnBackPressedDispatcher();
          if (dispatcher != null) {
            dispatcher.onBackPressed();
          }
        }
        break;
      }
      default: {
        // The loading view marks a request in progress; taps while it is visible are ignored.
        if (fragment.binding.loadingView.getVisibility() == View.VISIBLE) {
          break;
        }
        // Set before launching, so a second tap that arrives while the loading view is still
        // visible hits the guard above.
        fragment.binding.loadingView.setVisibility(View.VISIBLE);
        int action = fragment.getArgs().action;
        // action 0 adds the exercise, any other value replaces the current one
        if (action == 0) {
          AddExerciseViewModel viewModel = fragment.getViewModel();
          int id = fragment.getArgs().newExercise.getId();
          int idWorkoutHeader = fragment.getArgs().basicData.getIdWorkoutHeader();
          int numberDay = fragment.getArgs().basicData.getNumberDay();
          int numberWeek = fragment.getArgs().basicData.getNumberWeek();
          // The coroutine constructor takes the workout header id before the new exercise id, then
          // the day and week numbers.
          BuildersKt.launch(
            ViewModelKt.getViewModelScope(viewModel),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new AddExerciseCoroutine(viewModel, idWorkoutHeader, id, numberDay, numberWeek, null)
          );
        } else {
          AddExerciseViewModel viewModel = fragment.getViewModel();
          Exercise exercise = fragment.getArgs().basicData.getExercise();
          int id = fragment.getArgs().newExercise.getId();
          // Without a current exercise nothing can be replaced, so no coroutine runs and h is
          // called on result with null.
          if (exercise != null) {
            BuildersKt.launch(
              ViewModelKt.getViewModelScope(viewModel),
              EmptyCoroutineContext.INSTANCE,
              CoroutineStart.DEFAULT,
              new ReplaceExerciseCoroutine(viewModel, exercise, id, null)
            );
          } else {
            viewModel.result.h(null);
          }
        }
        break;
      }
    }
  }
}
