/*
 * Routes clicks from many screens through one View.OnClickListener class. The actionId given at
 * construction picks a branch in onClick, and that branch casts target to the type it expects.
 * Most branches switch views between loading, content and hidden states, then start a ViewModel
 * coroutine, navigate, finish the activity or show a dialog. Branches share no state beyond the
 * two final fields. A target whose type does not match its actionId raises ClassCastException only
 * on the first click, not when the listener is built.
 */
package app.shop.filter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import androidx.fragment.app.FragmentManager;

import dialogs.ResultDialogFragment;

import app.calendar.ActivityEditViewModel;

import app.collections.CollectionUtilsKt;

import app.training.edit.EditSerieParameter;

import app.training.viewmodel.AddExerciseAction;
import app.training.viewmodel.EditSeriesViewModel;
import app.training.viewmodel.ExerciseFilterViewModel;
import app.training.viewmodel.ReplaceExerciseAction;
import app.training.viewmodel.ValidateExerciseAction;

import app.ui3.ActivityType2;
import app.ui3.LoadingUtil;

import app.text.split.SettingsRequest;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import callbacks.CloseActionRunnable;

import bindings.FilterItemBinding;
import databinding.FragmentShopProductBinding;
import bindings.SubFilterBinding;

import databinding.FragmentAddOrReplaceExerciseBinding;
import app.training.databinding.RegisterActivityLogsBinding;
import app.training.databinding.ObsaLinBinding;
import Ye.SessionListBinding;
import databinding.SessionsTrainingBinding;

import app.animation.ImageViewUtils;

import training.SerieEditListener;

import app.obsalin.SessionListFragmentArgs;

import app.trainingsession.ui.HistoricalSessionsFragmentHolder;
import app.trainingsession.ui.SessionSeriesParams;

import training2.HistoricalGroupItem;

import app.exercise.ui.ExerciseDialogs;

import shop.viewmodel.LoadProductAction;
import shop.viewmodel.ProductDetailsViewModel;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.F_2;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.shop.ui.fragments.ShopProductFragment;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment;
import com.zalnerix.training.trainingsession.fragment.HistoricalSessionsFragment;
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import java.util.ArrayList;

/** Shared click listener; actionId selects which screen's handler runs on target. */
public final class SwitchingClickListener implements View.OnClickListener {
    /**
     * The object a branch works on. Its runtime type must match actionId. For example, actionId 3
     * needs a ShopProductFragment and actionId 9 needs a HistoricalGroupItem. Any actionId outside
     * 0 to 13 falls to the default branch and needs a WorkoutDetailsFragment.
     */
    public final Object target;

    /**
     * Only stores the two values and checks nothing. A mismatched pair is detected only when
     * onClick runs the cast.
     */
    public SwitchingClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Read on every click to choose the branch. The value never changes, so one instance always
     * runs the same branch.
     */
    public final int actionId;

    /**
     * The view argument is read only by the default branch, which chooses its action by the
     * clicked view's id. Every other branch ignores which view was clicked.
     */
    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            // Toggles the sub filter's content. Only GONE (8) counts as closed, so a layout that
            // is INVISIBLE (4) takes the hide path instead of opening.
            case 0: {
                SubFilterBinding subFilterBinding = (SubFilterBinding) this.target;
                Intrinsics.checkNotNullParameter(subFilterBinding, "$subFilterView");
                LinearLayout layout = subFilterBinding.contentView;

                if (layout.getVisibility() == 8) {
                    // The open animation starts before the layout becomes VISIBLE (0). The arrow
                    // then runs its own animation resource. Closing leaves both views to the
                    // ImageViewUtils helpers.
                    layout.startAnimation(AnimationUtils.loadAnimation(layout.getContext(), 2130771989));
                    layout.setVisibility(0);
                    AppCompatImageView arrow = subFilterBinding.arrowView;
                    Intrinsics.checkNotNullExpressionValue(arrow, "ivItemIntakeArrowSubFilter");
                    arrow.startAnimation(AnimationUtils.loadAnimation(arrow.getContext(), 2130771985));
                } else {
                    ImageViewUtils.hide(layout);
                    AppCompatImageView arrow = subFilterBinding.arrowView;
                    Intrinsics.checkNotNullExpressionValue(arrow, "ivItemIntakeArrowSubFilter");
                    ImageViewUtils.resetArrow(arrow);
                }
                break;
            }
            // Same toggle as case 0, but on the adapter's own FilterItemBinding. Every click on
            // this listener therefore opens or closes that single binding, whichever view was
            // clicked.
            case 1: {
                CategorySelectionAdapter adapter = (CategorySelectionAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                FilterItemBinding filterBinding = adapter.binding;
                LinearLayout layout = filterBinding.contentView;

                if (layout.getVisibility() == 8) {
                    Intrinsics.checkNotNullExpressionValue(layout, "contentSubfilterShopCategory");
                    layout.startAnimation(AnimationUtils.loadAnimation(layout.getContext(), 2130771989));
                    layout.setVisibility(0);
                    AppCompatImageView arrow = filterBinding.arrowView;
                    Intrinsics.checkNotNullExpressionValue(arrow, "ivItemIntakeArrow");
                    arrow.startAnimation(AnimationUtils.loadAnimation(arrow.getContext(), 2130771985));
                } else {
                    Intrinsics.checkNotNullExpressionValue(layout, "contentSubfilterShopCategory");
                    ImageViewUtils.hide(layout);
                    AppCompatImageView arrow = filterBinding.arrowView;
                    Intrinsics.checkNotNullExpressionValue(arrow, "ivItemIntakeArrow");
                    ImageViewUtils.resetArrow(arrow);
                }
                break;
            }
            // Closes the whole host activity through the gallery's delegate, which must be a
            // ShopProductFragment. getActivity returns null once the fragment is detached, and
            // then the click does nothing.
            case 2: {
                ProductGallery gallery = (ProductGallery) this.target;
                int defaultPosition = ProductGallery.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(gallery, "this$0");
                Activity activity = ((ShopProductFragment) gallery.delegate).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            // Shows the loading view at once, then starts LoadProductAction in the ViewModel's
            // scope. The click returns before the load finishes. The coroutine is cancelled if the
            // ViewModel is cleared.
            case 3: {
                ShopProductFragment fragment = (ShopProductFragment) this.target;
                int index = ShopProductFragment.defaultTag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentShopProductBinding binding = fragment.binding;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached. The same null-binding guard is repeated in the later
                // branches.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.loadingView.setVisibility(0);
                ProductDetailsViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadProductAction(viewModel, null));
                break;
            }
            // Reveals the content, then adds one selected element for the time given in the
            // fragment arguments. Which list it reads depends on subFilterId.
            case 4: {
                RegisterActivityLogsInCalendarFragment fragment = (RegisterActivityLogsInCalendarFragment) this.target;
                int index = RegisterActivityLogsInCalendarFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RegisterActivityLogsBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.contentView.setVisibility(0);
                SettingsRequest settingsRequest = ActivityType2.DEFAULT_SETTINGS;
                int type = fragment.getArgs().subFilterId;
                ElementsToAddOrReplace elements = fragment.elementsToAddOrReplace;
                // Example: subFilterId 13 takes the first selected Sport and calls addSport. Any
                // other value, such as 12, takes the first selected Activity and calls
                // addActivity. Both calls pass the same trailing arguments.
                if (13 == type) {
                    Sport sport = (Sport) CollectionUtilsKt.first(elements.getElementsSelectedToAddOrReplace().getSportsSelected());
                    ActivityEditViewModel.addSport(fragment.getActivityEditViewModel(), sport, null, null, fragment.getArgs().timeInMillis, 6);
                } else {
                    com.zalnerix.common.entities.api.training.addreplace.Activity activity =
                            (com.zalnerix.common.entities.api.training.addreplace.Activity) CollectionUtilsKt.first(elements.getElementsSelectedToAddOrReplace().getActivitiesSelected());
                    ActivityEditViewModel.addActivity(fragment.getActivityEditViewModel(), activity, null, null, fragment.getArgs().timeInMillis, 6);
                }
                break;
            }
            // Reports the cancel to the parameter's listener. When no listener is set, the click
            // is silently ignored.
            case 5: {
                EditSerieParameter parameter = (EditSerieParameter) this.target;
                Intrinsics.checkNotNullParameter(parameter, "this$0");
                SerieEditListener listener = parameter.listener;
                if (listener != null) {
                    listener.onSerieCancelled();
                }
                break;
            }
            // Hides the loading view, then shows the content. Both happen before load is called
            // with the exercise id from the navigation arguments.
            case 6: {
                ObsaLinExerciseDetailsFragment fragment = (ObsaLinExerciseDetailsFragment) this.target;
                int index = ObsaLinExerciseDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ObsaLinBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.loadingView.setVisibility(8);
                // The binding field is read and checked again rather than reusing the first local.
                // Each read either yields a non-null binding or throws.
                ObsaLinBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    binding2.contentView.setVisibility(0);
                    fragment.getViewModel().load(fragment.getNavArgs().exerciseInfo.getId());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Same loading-to-content switch as case 6, but the reload uses the workout id from
            // this fragment's navigation arguments.
            case 7: {
                ObsaLinExerciseListFragment fragment = (ObsaLinExerciseListFragment) this.target;
                int index = ObsaLinExerciseListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ObsaLinBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.loadingView.setVisibility(8);
                ObsaLinBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    binding2.contentView.setVisibility(0);
                    fragment.getViewModel().load(fragment.getNavArgs().workoutInfo.getId());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Same switch again, on the progress view and the session list. The navigation
            // arguments are cast to SessionListFragmentArgs to read idWorkoutHeader.
            case 8: {
                ObsaLinSessionListFragment fragment = (ObsaLinSessionListFragment) this.target;
                int index = ObsaLinSessionListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SessionListBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.progress.setVisibility(8);
                SessionListBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    binding2.listSessions.setVisibility(0);
                    fragment.getSessionViewModel().load(((SessionListFragmentArgs) fragment.getNavArgs()).idWorkoutHeader);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Opens the series screen for one historical group. It combines the group's session
            // list with exercise data held by the hosting fragment's exercise view model.
            case 9: {
                HistoricalGroupItem group = (HistoricalGroupItem) this.target;
                Intrinsics.checkNotNullParameter(group, "this$0");
                // The second element of sessionGroup must be an ArrayList of HistoricalSession.
                // Any other list type fails this cast.
                ArrayList<HistoricalSession> collection = (ArrayList<HistoricalSession>) group.sessionGroup.getSecond();
                HistoricalSessionsFragmentHolder holder = group.listener;
                // Calling getClass on the holder throws NullPointerException when the group has no
                // listener. This stops the branch before any navigation work.
                holder.getClass();
                Intrinsics.checkNotNullParameter(group.exercise, "exercise");
                Intrinsics.checkNotNullParameter(collection, "sessionHistoryList");
                HistoricalSessionsFragment fragment = holder.fragment;
                NavController navController = fragment.viewHolder;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // A null exercise name is replaced so that SessionSeriesParams always receives a
                // non-null String.
                String exerciseName = fragment.getExerciseViewModel().exercise.getExercise();
                if (exerciseName == null) {
                    exerciseName = "";
                }
                Exercise exerciseItem = fragment.getExerciseViewModel().exercise;
                // Passing a zero-length array makes toArray allocate an array of exactly the
                // list's size. For example, three sessions give a three-element array in list
                // order.
                HistoricalSession[] series = collection.toArray(new HistoricalSession[0]);
                Execution[] executions = fragment.getExerciseViewModel().executions;
                boolean editable = fragment.getExerciseViewModel().editable;
                boolean showHistory = fragment.getExerciseViewModel().showHistory;
                Intrinsics.checkNotNullParameter(exerciseItem, "exercise");
                Intrinsics.checkNotNullParameter(executions, "executions");
                Intrinsics.checkNotNullParameter(series, "series");
                // The sixth constructor argument is always false here. The editable and history
                // flags come straight from the exercise view model.
                SessionSeriesParams params = new SessionSeriesParams(exerciseItem, exerciseName, executions, series, editable, false, showHistory);
                // getCurrentDestination is null before a graph is set. If the destination has
                // already changed, a later click does nothing unless the new destination also
                // defines the action.
                NavDestination backStack = navController.getCurrentDestination();
                // Navigate only when the current destination offers this action
                if (backStack != null && backStack.getAction(2131363083) != null) {
                    navController.navigate(params);
                }
                break;
            }
            // Hides the add-or-replace button with an animation, drops the loading view and shows
            // the content. It then starts either an add or a replace, depending on the basic
            // data's action value.
            case 10: {
                AddOrReplaceExerciseFragment fragment = (AddOrReplaceExerciseFragment) this.target;
                int index = AddOrReplaceExerciseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentAddOrReplaceExerciseBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View layoutButton = binding.layoutButtonAddOrReplace;
                Intrinsics.checkNotNullExpressionValue(layoutButton, "layoutButtonAddOrReplace");
                layoutButton.startAnimation(AnimationUtils.loadAnimation(layoutButton.getContext(), 2130771980));
                // The button is set GONE right after its animation starts. A second tap on it
                // cannot start a second request while the content is shown.
                layoutButton.setVisibility(8);
                FragmentAddOrReplaceExerciseBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.loadingView.setVisibility(8);
                // Reuses the local variable but re-reads the field, so each of the three
                // visibility changes is guarded separately.
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.contentView.setVisibility(0);
                int type = fragment.getBasicDataViewModel().action;
                // Example: action 1 with a non-null exercise launches AddExerciseAction for that
                // exercise. Action 1 with a null exercise starts no coroutine, and loadingEvent is
                // called instead. Any other value launches ReplaceExerciseAction.
                if (type == 1) {
                    ExerciseFilterViewModel filterViewModel = fragment.getFilterViewModel();
                    Exercise exercise = fragment.getBasicDataViewModel().basicData.getExercise();
                    F_2 loadingEvent = filterViewModel.loadingEvent;
                    if (exercise != null) {
                        try {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(filterViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddExerciseAction(filterViewModel, exercise, null));
                        } catch (Exception e) {
                            loadingEvent.h(null);
                        }
                    } else {
                        loadingEvent.h(null);
                    }
                } else {
                    ExerciseFilterViewModel filterViewModel = fragment.getFilterViewModel();
                    // The replace path identifies its target by workout header id, day number and
                    // week number from the basic data, not by an Exercise object.
                    int idWorkoutHeader = fragment.getBasicDataViewModel().basicData.getIdWorkoutHeader();
                    int numberDay = fragment.getBasicDataViewModel().basicData.getNumberDay();
                    int numberWeek = fragment.getBasicDataViewModel().basicData.getNumberWeek();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(filterViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplaceExerciseAction(filterViewModel, idWorkoutHeader, numberDay, numberWeek, null));
                }
                break;
            }
            // Sends a back press through the activity's dispatcher, so registered back callbacks
            // run in the normal order. A detached fragment has no activity, and the click does
            // nothing.
            case 11: {
                HistoricalSessionsFragment fragment = (HistoricalSessionsFragment) this.target;
                int index = HistoricalSessionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity navigation = fragment.getActivity();
                if (navigation != null) {
                    OnBackPressedDispatcher dispatcher = navigation.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                        break;
                    }
                }
                break;
            }
            // Animates the empty-state root out and sets it GONE. The branch only hides that view
            // and starts no reload.
            case 12: {
                SessionsTrainingFragment fragment = (SessionsTrainingFragment) this.target;
                int index = SessionsTrainingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SessionsTrainingBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root = binding.emptyState.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.startAnimation(AnimationUtils.loadAnimation(root.getContext(), 2130771980));
                root.setVisibility(8);
                break;
            }
            // Logs an analytics event, then checks the workout's exercises before finishing. It
            // warns only about the first exercise that is not completed and has neither a
            // validation date nor a cancellation date.
            case 13: {
                WorkoutFragment fragment = (WorkoutFragment) this.target;
                int index = WorkoutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("Evnt_Btn_Flot_EntrenoDetalle_FinEntreno", null);
                // The list is raw and each element is cast to Exercise in the loop. A non-Exercise
                // element would throw ClassCastException there.
                ArrayList exercises = fragment.getViewModelWorkout().exercises;

                if (!exercises.isEmpty()) {
                    for (Exercise exercise : (ArrayList<Exercise>) exercises) {
                        if (!exercise.isCompleted()) {
                            String dateValidation = exercise.getDateValidation();
                            // A date that is null or empty counts as absent. Either a non-empty
                            // validation date or a non-empty cancellation date marks the exercise
                            // as handled, and the loop moves on.
                            if (dateValidation != null && dateValidation.length() != 0) {
                                continue;
                            }
                            String dateCancelation = exercise.getDateCancelation();
                            if (dateCancelation != null && dateCancelation.length() != 0) {
                                continue;
                            }
                            // An exercise is still pending: ask before finishing the workout
                            String text1 = fragment.getString(2131953773);
                            String text2 = fragment.getString(2131952818);
                            String text3 = fragment.getString(2131953772);
                            String text4 = fragment.getString(2131952459);
                            String text5 = fragment.getString(2131952457);
                            String text6 = fragment.getString(2131952456);
                            // Built with selector 0 and this fragment, and passed into the
                            // ResultData among its constructor arguments.
                            CloseActionRunnable closeAction = new CloseActionRunnable(0, fragment);
                            // The six strings fill the first three positions and the sixth to
                            // eighth positions. The other optional slots are null. The true flag
                            // and the two enum values are fixed for this dialog.
                            ResultData data = new ResultData(text1, text2, text3, null, null, text4, text5, text6, null, null, null, null, null, null, null, true,
                                    TypeResultScreen.TRIPLE_BUTTON_TEXT, LevelResultScreen.WARNING, null, null, null, closeAction, null);
                            ResultDialogFragment dialog = new ResultDialogFragment();
                            // resultData is set before show, so the fragment already carries its
                            // data when the FragmentManager later creates its views.
                            dialog.resultData = data;
                            // The dialog is shown in the child FragmentManager under a fixed tag,
                            // so it can be found later with findFragmentByTag on that manager.
                            dialog.show(fragment.getChildFragmentManager(), "DIALOG_VALIDATE_EXERCISE_TAG");
                            // Returning skips showResultDialog. Example: exercise A is completed,
                            // B has a validation date and C has neither date; the dialog is shown
                            // for C. With an empty list, or when every exercise is handled,
                            // showResultDialog(false) runs instead.
                            return;
                        }
                    }
                }

                fragment.showResultDialog(false);
                break;
            }
            // Runs for every actionId other than 0 to 13. One instance can serve two buttons
            // because the action is chosen by the clicked view's id. Any other id does nothing.
            default: {
                WorkoutDetailsFragment fragment = (WorkoutDetailsFragment) this.target;
                int index = WorkoutDetailsFragment.DEFAULT_SESSION_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int id = view.getId();
                if (id == 2131362076) {
                    Context context = fragment.requireContext();
                    FragmentManager dataSource = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(dataSource, "getChildFragmentManager(...)");
                    // Opens the cancel-exercise dialog in the child FragmentManager. It passes a
                    // CloseActionRunnable built with selector 1 and this fragment.
                    ExerciseDialogs.showCancelExerciseDialog(context, dataSource, new CloseActionRunnable(1, fragment));
                } else if (id == 2131362079) {
                    // The pager adapter's LoadingUtil is hidden only when it is set. A null
                    // adapter skips this step but still logs the event and starts validation.
                    LoadingUtil loadingUtil = fragment.pagerAdapter;
                    if (loadingUtil != null) {
                        loadingUtil.hide();
                    }
                    FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("Evnt_Btn_Flot_EntrenoDetalle_ValidarEjer", null);
                    EditSeriesViewModel viewModel = fragment.getViewModel();
                    Exercise exercise = fragment.getArgs().exercise;
                    Intrinsics.checkNotNullParameter(exercise, "exercise");
                    // Validates the exercise from the navigation arguments in the ViewModel's
                    // scope. The click returns at once, and any result arrives later through that
                    // coroutine.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateExerciseAction(viewModel, exercise, null));
                }
                break;
            }
        }
    }
}
