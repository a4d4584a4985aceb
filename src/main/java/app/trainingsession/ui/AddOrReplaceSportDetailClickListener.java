/*
 * Handles two clicks on the sport detail screen, chosen by mode. Mode 0 sends a back press to the
 * host activity. Any other mode starts a save: it swaps the add-or-replace button for a progress
 * view and launches a coroutine in the detail view model's scope. The navigation argument action
 * then picks between saving a preference exercise and saving user progress.
 */
package app.trainingsession.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import databinding.FragmentAddOrReplaceSportDetailBinding;
import app.training.viewmodel.AddOrReplaceViewModel;
import app.training.viewmodel.SavePreferenceExerciseCoroutine;
import app.training.viewmodel.SaveUserProgressExerciseCoroutine;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelKt;


import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceSportDetailFragment;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

public final class AddOrReplaceSportDetailClickListener implements View.OnClickListener {

    public final int mode;
    public final AddOrReplaceSportDetailFragment fragment;

    public AddOrReplaceSportDetailClickListener(AddOrReplaceSportDetailFragment addOrReplaceSportDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = addOrReplaceSportDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AddOrReplaceSportDetailFragment addOrReplaceSportDetailFragment = this.fragment;
        switch (mode) {
            case 0:
                int defaultState = AddOrReplaceSportDetailFragment.DEFAULT_STATE;
                // The press goes through the activity's OnBackPressedDispatcher, so an enabled
                // registered callback handles it first. With no activity attached, the click does
                // nothing.
                ComponentActivity activity = addOrReplaceSportDetailFragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            default:
                int currentDefaultState = AddOrReplaceSportDetailFragment.DEFAULT_STATE;
                FragmentAddOrReplaceSportDetailBinding binding = addOrReplaceSportDetailFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View layoutButtonAddOrReplace = binding.layoutButtonAddOrReplace;
                layoutButtonAddOrReplace.startAnimation(AnimationUtils.loadAnimation(layoutButtonAddOrReplace.getContext(), 2130771980));
                // 8 and 0 are View.GONE and View.VISIBLE: the button is hidden while the progress
                // view shows, and nothing in this method restores them.
                layoutButtonAddOrReplace.setVisibility(8);
                binding.progressView.setVisibility(0);
                int action = addOrReplaceSportDetailFragment.getNavArgs().action;
                // Action 0 saves a preference exercise. Any other action saves user progress for
                // the exercise already held in the basic data.
                if (action == 0) {
                    AddOrReplaceViewModel detailViewModel = addOrReplaceSportDetailFragment.getDetailViewModel();
                    Sport sport = addOrReplaceSportDetailFragment.getNavArgs().newSport;
                    AddOrReplaceBasicData addOrReplaceBasicData = addOrReplaceSportDetailFragment.getNavArgs().basicData;
                    // The edit serie is read as its current value at click time, so later changes
                    // are not part of this save.
                    EditSerie editSerie = (EditSerie) addOrReplaceSportDetailFragment.getEditSerie().getValue();
                    FragmentAddOrReplaceSportDetailBinding currentBinding = addOrReplaceSportDetailFragment.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // If getText returns null, String.valueOf gives the string null rather than an
                    // exception.
                    String text = String.valueOf(currentBinding.inputText.getText());
                    // The coroutine runs in the view model's scope, so its lifetime follows the
                    // view model rather than this click or the fragment view.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(detailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavePreferenceExerciseCoroutine(detailViewModel, sport, addOrReplaceBasicData, editSerie, text, null));
                    return;
                }
                AddOrReplaceViewModel detailViewModel2 = addOrReplaceSportDetailFragment.getDetailViewModel();
                Exercise exercise = addOrReplaceSportDetailFragment.getNavArgs().basicData.getExercise();
                // newSport's id is read before the exercise null check, so it is read even when
                // nothing is saved.
                int sportId = addOrReplaceSportDetailFragment.getNavArgs().newSport.getId();
                if (exercise != null) {
                    // Only the exercise and the new sport id are passed; the edit serie and the
                    // entered text are not used on this path.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(detailViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveUserProgressExerciseCoroutine(detailViewModel2, exercise, sportId, null));
                    return;
                } else {
                    // With no exercise in the basic data, nothing is saved and null goes to
                    // events instead.
                    detailViewModel2.events.h(null);
                    return;
                }
        }
    }
}
