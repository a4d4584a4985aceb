/*
 * Handles taps on the activity add-or-replace detail screen, with clickId choosing the behaviour.
 * A value of 0 asks the host activity to go back, and any other value starts the request. The
 * request hides the button with an animation, shows the loading view, then launches a coroutine in
 * the view model's scope. That coroutine either adds the chosen activity with the series and typed
 * text, or replaces the current exercise. All inputs are taken from the fragment's args and
 * binding at tap time.
 */
package app.trainingsession.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelKt;


import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceActivityDetailFragment;

import app.training.viewmodel.AddActivityCoroutine;
import app.training.viewmodel.AddOrReplaceViewModel;
import app.training.viewmodel.ReplaceActivityCoroutine;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

public final class AddOrReplaceActivityClickListener implements View.OnClickListener {

  /**
   * 0 selects back navigation, and every other value selects the add or replace request.
   */
  public final int clickId;
  public final AddOrReplaceActivityDetailFragment fragment;

  public AddOrReplaceActivityClickListener(
    AddOrReplaceActivityDetailFragment addOrReplaceActivityDetailFragment,
    int i
  ) {
    this.clickId = i;
    this.fragment = addOrReplaceActivityDetailFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.clickId) {
      case 0: {
        ComponentActivity host = fragment.H();
        // Both host and dispatcher are null-checked, so when either is missing the tap does
        // nothing.
        if (host != null) {
          OnBackPressedDispatcher dispatcher = host.getOnBackPressedDispatcher();
          if (dispatcher != null) {
            dispatcher.onBackPressed();
          }
        }
        break;
      }
      default: {
        View button = fragment.binding.layoutButtonAddOrReplace;
        // 2130771980 is an animation resource id
        button.startAnimation(
          AnimationUtils.loadAnimation(button.getContext(), 2130771980)
        );
        // A view set to GONE receives no clicks, so hiding the button stops a second tap from
        // starting another request.
        button.setVisibility(View.GONE);
        fragment.binding.loadingView.setVisibility(View.VISIBLE);
        int action = fragment.getArgs().action;
        // action 0 adds the activity, any other value replaces the exercise
        if (action == 0) {
          AddOrReplaceViewModel viewModel = fragment.getViewModel();
          Activity newActivity = fragment.getArgs().newActivity;
          AddOrReplaceBasicData basicData = fragment.getArgs().basicData;
          // The series and the text field are read now, so edits made after the tap do not reach
          // the coroutine.
          EditSerie editSerie = (EditSerie) fragment.editSerieDelegate.getValue();
          String text = String.valueOf(fragment.binding.textInput.getText());
          BuildersKt.launch(
            ViewModelKt.getViewModelScope(viewModel),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new AddActivityCoroutine(viewModel, newActivity, basicData, editSerie, text, null)
          );
        } else {
          AddOrReplaceViewModel viewModel = fragment.getViewModel();
          Exercise exercise = fragment.getArgs().basicData.getExercise();
          int id = fragment.getArgs().newActivity.getId();
          // Without a current exercise there is nothing to replace, so no coroutine starts and h
          // is called on result with null instead.
          if (exercise != null) {
            BuildersKt.launch(
              ViewModelKt.getViewModelScope(viewModel),
              EmptyCoroutineContext.INSTANCE,
              CoroutineStart.DEFAULT,
              new ReplaceActivityCoroutine(viewModel, exercise, id, null)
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
