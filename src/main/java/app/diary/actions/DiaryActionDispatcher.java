/*
 * Routes a numeric diary action to its target. handleAction first records the given id in ads
 * preferences, then maps the number through SettingsRequest.fromValue and switches on the ordinal
 * of the result. Each branch uses MainDiaryFragment's state (its navController, binding, view
 * models and context) to do one of four things: navigate within the graph, send a broadcast, open
 * a web view built from the center id and access token, or launch a coroutine. A navigation branch
 * moves only when the current destination declares the matching action, so from any other screen
 * it does nothing. Unmapped actions fall back to the fragment's facial recognition check.
 */
package app.diary.actions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import databinding.MainDiaryBinding;

import app.home.viewmodel.AdsViewModel;
import app.home.viewmodel.MainViewModel;
import app.home.viewmodel.ResultDialogFragment;
import app.home.viewmodel.TextFieldInputHost;

import app.ui3.ChatScreenViewModel;

import app.core.repository.AdsRepository;
import app.core.storage.AdsPreferences;

import app.text.split.SettingsRequest;

import app.common.util.WebUrlsKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.booking.ScheduleData;
import com.zalnerix.diary.R;
import com.zalnerix.diary.ui.MainDiaryFragment;
import com.zalnerix.services.ui.activities.ServicesActivity;

import java.io.Serializable;

/**
 * Dispatches diary actions to their navigation targets.
 */
public final class DiaryActionDispatcher {

    /**
     * Owning fragment. Branches read its lateinit navController and binding, so handleAction must
     * run after those are set, or it throws UninitializedPropertyAccessException.
     */
    public final MainDiaryFragment fragment;

    public DiaryActionDispatcher(MainDiaryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The boxed action goes straight to fromValue, which decides what null or an unknown number
     * maps to. The id must not be null, and it is saved before any branch runs, so it is stored
     * even when the action leads nowhere.
     */
    public final void handleAction(Integer action, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        AdsRepository adsRepository = ((AdsViewModel) fragment.adsViewModelLazy.getValue()).adsRepository;
        AdsPreferences adsPreferences = adsRepository.preferences;
        // apply() writes asynchronously, and the new id replaces any earlier value under the same
        // key.
        adsPreferences.prefs.edit().putString(adsPreferences.idAdsKey, id).apply();
        ChatScreenViewModel diaryAction = SettingsRequest.fromValue(action);
        // A null result skips the switch and takes the else branch at the bottom, which runs the
        // same facial recognition check as the default case.
        if (diaryAction != null) {
            switch (diaryAction.ordinal()) {
                case 0:
                    // Navigation is left to whatever receiver is registered for this action
                    // string; nothing here checks that one exists.
                    fragment.requireContext().sendBroadcast(new Intent("com.examplefit.app.NAV_TO_SHOP"));
                    break;
                case 1:
                    Context context = fragment.requireContext();
                    String token = fragment.getMainViewModel().loginRepository.preferences.getAccessToken();
                    // Builds the base web URL from the center id, the context and the current
                    // access token. The id is parsed as an int, so a non-numeric id throws
                    // NumberFormatException. Cases 3, 18 and 19 build the same URL and append a
                    // resource suffix.
                    fragment.openWebView(WebUrlsKt.buildWebBaseUrl(Integer.parseInt(fragment.getMainViewModel().centersRepository.getCenterId()), context, token));
                    break;
                case 2:
                    // If either flag is false, the user goes to the gamification screen with
                    // openBeforeRewards set. The else branch runs only when the tutorial is both
                    // done and active; for example, done=true with active=false still takes this
                    // first path.
                    if (!fragment.getMainViewModel().settingsRepository.getMemberSettings().isTutorialDone() || !fragment.getMainViewModel().settingsRepository.getMemberSettings().isActiveTutorial()) {
                        NavController navController = fragment.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        NavDestination destination = navController.getCurrentDestination();
                        // getAction returns null when the current destination has no action with
                        // this id, so from another screen the tap is ignored instead of navigate
                        // failing.
                        if (destination != null && destination.getAction(R.id.nav_gamification) != null) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("openBeforeRewards", true);
                            navController.navigate(R.id.nav_gamification, bundle);
                            break;
                        }
                    } else {
                        NavController navController2 = fragment.navController;
                        if (navController2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        NavDestination currentDestination = navController2.getCurrentDestination();
                        // Only moves away from the tutorial screen; if the user is already
                        // elsewhere, nothing happens.
                        if (currentDestination != null && R.id.tutorial_gamification_fragment == currentDestination.getId()) {
                            navController2.navigate(R.id.item_gamification_fragment, null);
                            break;
                        }
                    }
                    break;
                case 3:
                    Context context2 = fragment.requireContext();
                    String profileToken = fragment.getMainViewModel().loginRepository.preferences.getAccessToken();
                    // Same base URL as case 1, with the profile path resource appended.
                    fragment.openWebView(WebUrlsKt.buildWebBaseUrl(Integer.parseInt(fragment.getMainViewModel().centersRepository.getCenterId()), context2, profileToken) + context2.getString(R.string.and_profile_native));
                    break;
                case 4:
                    // Opens ServicesActivity as a new activity from the host activity, outside the
                    // navigation graph.
                    fragment.requireActivity().startActivity(new Intent(fragment.getContext(), ServicesActivity.class));
                    break;
                case 5:
                    NavController navController3 = fragment.navController;
                    if (navController3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination bookingDestination = navController3.getCurrentDestination();
                    if (bookingDestination != null && bookingDestination.getAction(R.id.bookingFragment) != null) {
                        Bundle bundle2 = new Bundle();
                        // Stores bookingAction as null using the putter that matches
                        // ScheduleData's type. If ScheduleData were neither Parcelable nor
                        // Serializable, the key would be absent from the bundle.
                        if (Parcelable.class.isAssignableFrom(ScheduleData.class)) {
                            bundle2.putParcelable("bookingAction", null);
                        } else if (Serializable.class.isAssignableFrom(ScheduleData.class)) {
                            bundle2.putSerializable("bookingAction", null);
                        }
                        navController3.navigate(R.id.bookingFragment, bundle2);
                        break;
                    }
                    break;
                case 6:
                    MainDiaryBinding diaryFragmentBinding = fragment.binding;
                    if (diaryFragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) diaryFragmentBinding.rvDiary).setVisibility(8);
                    MainDiaryBinding diaryFragmentBinding2 = fragment.binding;
                    if (diaryFragmentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) diaryFragmentBinding2.loadingLayout).setVisibility(0);
                    MainViewModel mainViewModel = fragment.getMainViewModel();
                    // The handler gets mode 1 here and mode 0 in case 8, and is passed to the
                    // coroutine body together with the view model.
                    TodayTabNavHandler handler = new TodayTabNavHandler(fragment, 1);
                    // Runs in MainViewModel's scope, so the work is cancelled when that view model
                    // is cleared, not when this fragment's view is destroyed.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextFieldInputHost(handler, mainViewModel, null));
                    break;
                case 7:
                    NavController navController4 = fragment.navController;
                    if (navController4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    // Empty bundle: the exercises screen receives no arguments.
                    Bundle bundle3 = new Bundle();
                    NavDestination exercisesDestination = navController4.getCurrentDestination();
                    if (exercisesDestination != null && exercisesDestination.getAction(R.id.mainExercisesFragment) != null) {
                        navController4.navigate(R.id.mainExercisesFragment, bundle3);
                        break;
                    }
                    break;
                case 8:
                    MainDiaryBinding diaryFragmentBinding3 = fragment.binding;
                    if (diaryFragmentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) diaryFragmentBinding3.rvDiary).setVisibility(8);
                    MainDiaryBinding diaryFragmentBinding4 = fragment.binding;
                    if (diaryFragmentBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) diaryFragmentBinding4.loadingLayout).setVisibility(0);
                    MainViewModel mainViewModel2 = fragment.getMainViewModel();
                    TodayTabNavHandler handler2 = new TodayTabNavHandler(fragment, 0);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultDialogFragment(handler2, mainViewModel2, null));
                    break;
                case 9:
                    String publicCapacityUrl = fragment.getMainViewModel().settingsRepository.getCenterSettings().getCenterSetting().getPublicCapacityUrl();
                    // With no public capacity URL in the center settings, this action does
                    // nothing.
                    if (publicCapacityUrl != null) {
                        fragment.openWebView(publicCapacityUrl);
                        break;
                    }
                    break;
                case 10:
                    NavController navController5 = fragment.navController;
                    if (navController5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    Bundle bundle4 = new Bundle();
                    NavDestination healthLogDestination = navController5.getCurrentDestination();
                    if (healthLogDestination != null && healthLogDestination.getAction(R.id.healthLogListFragment) != null) {
                        navController5.navigate(R.id.healthLogListFragment, bundle4);
                        break;
                    }
                    break;
                case 11:
                    NavController navController6 = fragment.navController;
                    if (navController6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination feedbackDestination = navController6.getCurrentDestination();
                    if (feedbackDestination != null && feedbackDestination.getAction(R.id.feedbackFragment) != null) {
                        Bundle bundle5 = new Bundle();
                        // Fixed arguments for this entry point: idPush is always -1 and the
                        // message is always null.
                        bundle5.putInt("idPush", -1);
                        bundle5.putString("message", null);
                        navController6.navigate(R.id.feedbackFragment, bundle5);
                        break;
                    }
                    break;
                case 12:
                    // Profile, like shop and chat, is reached only by broadcast.
                    fragment.requireContext().sendBroadcast(new Intent("com.examplefit.app.NAV_TO_PROFILE"));
                    break;
                case 13:
                    fragment.requireContext().sendBroadcast(new Intent("com.examplefit.app.NAV_TO_CHAT"));
                    break;
                case 14:
                case 15:
                case 16:
                case 17:
                    // Stores the action on the fragment before the permission check, so code that
                    // reads pendingAction later knows which of these four actions started it.
                    fragment.pendingAction = diaryAction;
                    fragment.checkPermissionsToRequest();
                    break;
                case 18:
                    Context context3 = fragment.requireContext();
                    String configToken = fragment.getMainViewModel().loginRepository.preferences.getAccessToken();
                    // The config and notifications pages reuse the base web URL, each with its own
                    // resource suffix.
                    fragment.openWebView(WebUrlsKt.buildWebBaseUrl(Integer.parseInt(fragment.getMainViewModel().centersRepository.getCenterId()), context3, configToken) + context3.getString(R.string.and_config_native));
                    break;
                case 19:
                    Context context4 = fragment.requireContext();
                    String notificationsToken = fragment.getMainViewModel().loginRepository.preferences.getAccessToken();
                    fragment.openWebView(WebUrlsKt.buildWebBaseUrl(Integer.parseInt(fragment.getMainViewModel().centersRepository.getCenterId()), context4, notificationsToken) + context4.getString(R.string.and_notifications_native));
                    break;
                default:
                    // Any ordinal past 19 falls back to the facial recognition check.
                    fragment.checkFacialRecognition();
                    break;
            }
        } else {
            fragment.checkFacialRecognition();
        }
    }
}
