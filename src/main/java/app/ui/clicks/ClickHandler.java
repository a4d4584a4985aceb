/*
 * Holds one click action chosen from many screens: chat, dialogs, the exercise player, the diary,
 * diet, health tests, bookings, sign-up, settings, the shop and training. Each instance stores a
 * target object, a payload object and an integer case number, all fixed at construction. onClick
 * switches on that number, casts target and payload to the types the branch expects, and runs the
 * branch's action. Most branches hand off to a listener, fragment, adapter or view model reached
 * through the target; others open dialogs, date pickers or external viewers, navigate, or launch
 * coroutines in a view model scope. Anything a branch throws, checked exceptions included, leaves
 * onClick unchanged through rethrow.
 */
package app.ui.clicks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavController;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

import androidx.fragment.app.Fragment;

import actions.IndexedAction;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelKt;

import layoutbindings.HeaderAssistantBinding;

import app.training.selection.CalendarAdapter;

import app.login.ui.CenterSelectorFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.zalnerix.chat.ui.fragments.ConversationFragment;
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment;
import com.zalnerix.common.entities.api.CenterPermissionDataSettings;
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings;
import com.zalnerix.common.entities.api.LanguageDataSettings;
import com.zalnerix.common.entities.api.diet.DietViewData;
import com.zalnerix.common.entities.api.diet.MenuDietDay;
import com.zalnerix.common.entities.api.healthtest.DownloadTestDataItem;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.api.register.centers.CentersToRegister;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;
import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.chat.Media;
import com.zalnerix.common.entities.uimodel.chat.Message;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.diary.DietTodayData;
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;
import com.zalnerix.diet.ui.fragments.DietFragment;
import com.zalnerix.diet.ui.fragments.GenerateDietFragment;
import com.zalnerix.healthtest.ui.fragments.microfit.MicrofitFragment;
import com.zalnerix.healthtest.ui.fragments.nutritionalanalysis.NutritionalAnalysisFragment;
import com.zalnerix.healthtest.ui.fragments.tracing.TracingFragment;
import com.zalnerix.bravevan.ui.fragments.InductionBookingDetailFragment;
import com.zalnerix.settings.ui.BasculeConfigFragment;
import com.zalnerix.settings.ui.DataAccessSettingsFragment;

import app.ui.config.HeaderAssistantConfig;

import app.dialogs.DialogConfirmationDataSingleButton;
import app.dialogs.DialogObligationData;
import app.dialogs.DismissCallback;
import app.dialogs.InfoDialogFragment;
import app.dialogs.ObligationDialog;
import dialogs.ResultDialogFragment;
import app.dialogs.SimpleDialogConfirmationData;
import app.dialogs.SimpleDialogConfirmationFragment;
import app.dialogs.SingleButtonDialog;

import app.diary.DiaryDietComponent;
import app.diary.TrainingPlanComponent;

import kotlin.Pair;

import training2.ExercisesAdapter;

import kotlin.collections.CollectionsKt;


import app.health.download.DownloadTestHandler;

import app.health.adapters.CooperTestItemViewHolder;
import app.health.adapters.DownloadTestItemViewHolder;
import app.health.adapters.HealthTestListener;
import app.health.adapters.WeightItemHolder;

import app.home.viewmodel.WorkoutMessage;
import app.home.viewmodel.WorkoutV2ResumeState;

import app.ui.adapter.BookingViewHolder;

import binding.CalendarWeekBinding;

import id.BookingConfirmCallback;
import id.DetailFragmentRef;

import app.dataloaders.BookingActionCoroutine;
import app.dataloaders.BookingViewModel;

import languagesettings.LanguageListener;
import languagesettings.LanguageViewHolder;

import app.listeners.DatePickerListener;

import app.binding2.TextInputFormBinding;

import ui.settings.ChangePasswordAction;
import ui.settings.ChangePasswordViewModel;
import ui.settings.LanguageViewModel;

import app.shop.filter.CategoryFilterListener;
import app.shop.filter.CategorySelectionAdapter;
import app.shop.filter.FilterUpdateType;
import app.shop.filter.ProductListViewHolder;
import app.shop.filter.ShopHighlightsAdapter;

import shopbinding.CategoriesBinding;

import shop.filter.CategoryFilterFragment;

import shopproduct.ShopProductViewHolder;

import signup.SignUpFormFragment;
import signup.SignUpFragmentHolder;

import app.binding.MultiLayoutBinding;

import com.zalnerix.diary.databinding.ComponentTrainingPlanBinding;
import viewbinding.TimetableItemBinding;

import viewutils.ImageViewUtils;

import weighing.ui.FragmentAction;
import weighing.ui.WeighingHistoryHolder;


import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import androidx.navigation.NavDestination;

/** Click listener shared by several screens; {@link #caseId} selects the action to run. */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 have their own cases; any other value,
     * negative ones included, runs the default branch, which expects an ExercisesAdapter target
     * and an Activity payload.
     */
    public final int caseId;

    /**
     * The object the chosen branch acts on: a view holder, dialog, fragment, adapter, binding,
     * listener or plain string, depending on caseId. Its runtime type must match the cast in that
     * branch, or onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Per-click data for the branch, such as a message, product, URL, birthdate or booking. Like
     * target, it is cast without checks, so it must be the type the branch expects.
     */
    public final Object payload;

    /**
     * Stores the three values as they are passed. Nothing here checks that target and payload suit
     * caseId; a mismatch only shows up as a cast or null-check failure when the view is clicked.
     */
    public ClickHandler(Object target, int caseId, Object payload) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Every branch runs inside this try, so any Throwable, including a checked ParseException
        // from the date branches, reaches the catch and is rethrown as is.
        try {
            int caseId1 = caseId;
            // Fallback text for nullable strings in cases 7 and 22, so a missing center ID or
            // category name is passed on as an empty string rather than null.
            String empty = "";
            Object p = payload;
        Object t = target;
        switch (caseId1) {
            case 0: {
                // Cases 0 and 1 do the same thing for two holder types: they take the first
                // attachment of the message and pass its id to the conversation fragment.
                // CollectionsKt.first throws NoSuchElementException when the media list is empty,
                // so both assume a message with at least one attachment.
                TimeZoneHolder holder = (TimeZoneHolder) t;
                Message message = (Message) p;
                // Each checkNotNullParameter call throws at once if its argument is null, before
                // the branch does any work; the quoted text only names the value in the error
                // message.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                String fileId = ((Media) CollectionsKt.first(message.getMedia())).getId();
                ((ConversationFragment) holder.listener).sendFile(fileId);
                break;
            }
            case 1: {
                // Same action as case 0, reached through a different holder type whose listener
                // field is also cast to ConversationFragment.
                TimeZoneItemHolder holder = (TimeZoneItemHolder) t;
                Message message = (Message) p;
                int i = TimeZoneItemHolder.TYPE_TIMEZONE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                String fileId = ((Media) CollectionsKt.first(message.getMedia())).getId();
                ((ConversationFragment) holder.listener).sendFile(fileId);
                break;
            }
            case 2: {
                DelegateHolder holder = (DelegateHolder) t;
                ProfessionalForNewChat data = (ProfessionalForNewChat) p;
                int i = DelegateHolder.TYPE_DELEGATE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                ((ProfessionalForNewChatFragment) holder.delegate).loadProfessionals(data.getIdUser(), data.getIdCenter());
                break;
            }
            case 3: {
                SingleButtonDialog dialog = (SingleButtonDialog) t;
                DialogConfirmationDataSingleButton data = (DialogConfirmationDataSingleButton) p;
                int i = SingleButtonDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                // The dialog is dismissed before the optional callback runs, so a callback that
                // opens another screen or dialog does not run while this one is still on screen. A
                // null listener just dismisses.
                dialog.dismiss();
                DismissCallback dismissCallback = data.listener;
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                }
                break;
            }
            case 4: {
                ObligationDialog dialog = (ObligationDialog) t;
                DialogObligationData data = (DialogObligationData) p;
                int i = ObligationDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                // Dismisses the dialog and does nothing else; no callback is run for this dialog
                // type.
                dialog.dismiss();
                break;
            }
            case 5: {
                InfoDialogFragment dialog = (InfoDialogFragment) t;
                InfoDataModel infoData = (InfoDataModel) p;
                int i = InfoDialogFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(infoData, "$infoData");
                // Same dismiss-then-notify order as case 3, but the callback comes from the info
                // model's getListener, which may return null.
                dialog.dismiss();
                DismissCallback listener = infoData.getListener();
                if (listener != null) {
                    listener.onDismiss();
                }
                break;
            }
            case 6: {
                SimpleDialogConfirmationFragment dialog = (SimpleDialogConfirmationFragment) t;
                SimpleDialogConfirmationData data = (SimpleDialogConfirmationData) p;
                int i = SimpleDialogConfirmationFragment.DEFAULT_THEME;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                // Same dismiss-then-notify order as case 3 for the simple confirmation dialog.
                dialog.dismiss();
                DismissCallback dismissCallback = data.listener;
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                }
                break;
            }
            case 7: {
                HeaderAssistantBinding bindingHolder = (HeaderAssistantBinding) t;
                HeaderAssistantConfig headerAssistantConfig = (HeaderAssistantConfig) p;
                Intrinsics.checkNotNullParameter(bindingHolder, "$this_AndroidViewBinding");
                Intrinsics.checkNotNullParameter(headerAssistantConfig, "$headerAssistantConfig");
                // Decides what the header's wallet tap opens from center permissions stored as
                // JSON in shared preferences. If member rewards or service credits are active, it
                // calls the config's wallet callback. Failing that, if service products are
                // active, it runs an IndexedAction with the access token and selected center ID.
                // Otherwise nothing happens.
                View rootView = bindingHolder.root;
                Context context = rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                SharedPreferences settingsPrefs = context.getSharedPreferences("SETTINGS_DATA_PREFERENCES", 0);
                Intrinsics.checkNotNullExpressionValue(settingsPrefs, "getSharedPreferences(...)");
                // A null stored value becomes an empty string here so that Gson gets a non-null
                // input.
                String string = settingsPrefs.getString("CENTER_SETTINGS_PERMISSION", "");
                if (string == null) {
                    string = "";
                }
                CenterPermissionDataSettings centerPermission = ((CenterSettingAndPermissionDataSettings) new Gson().fromJson(string, CenterSettingAndPermissionDataSettings.class)).getCenterPermission();
                // Either flag is enough. For example, rewards off and credits on still takes the
                // wallet path, and the products flag is never read.
                if (centerPermission.isActiveRewardForMembers() || centerPermission.isActiveServiceCredits()) {
                    headerAssistantConfig.onClickWallet.invoke();
                } else {
                    // The preferences are read and parsed a second time rather than reusing
                    // centerPermission; both reads use the same file and key.
                    Context context2 = rootView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    SharedPreferences settingsPrefs2 = context2.getSharedPreferences("SETTINGS_DATA_PREFERENCES", 0);
                    Intrinsics.checkNotNullExpressionValue(settingsPrefs2, "getSharedPreferences(...)");
                    String string2 = settingsPrefs2.getString("CENTER_SETTINGS_PERMISSION", "");
                    if (string2 == null) {
                        string2 = "";
                    }
                    if (((CenterSettingAndPermissionDataSettings) new Gson().fromJson(string2, CenterSettingAndPermissionDataSettings.class)).getCenterPermission().isActiveServiceProducts()) {
                        Context context3 = rootView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                        // The action is built with index 18 and the same binding and config this
                        // click received. It is then invoked with two strings: the login access
                        // token first, then the center ID.
                        IndexedAction action = new IndexedAction(bindingHolder, 18, headerAssistantConfig);
                        SharedPreferences centerPrefs = context3.getSharedPreferences("SELECTED_CENTER_PREFERENCES", 0);
                        Intrinsics.checkNotNullExpressionValue(centerPrefs, "getSharedPreferences(...)");
                        SharedPreferences loginPrefs = context3.getSharedPreferences("PreferenciaLogin", 0);
                        Intrinsics.checkNotNullExpressionValue(loginPrefs, "getSharedPreferences(...)");
                        String string3 = loginPrefs.getString("accessToken", "");
                        if (string3 == null) {
                            string3 = "";
                        }
                        String string4 = centerPrefs.getString("CENTER_ID", "");
                        // A missing center ID is passed as an empty string. The same is true of
                        // the token, through the null check above.
                        action.invoke((Object) string3, string4 != null ? string4 : empty);
                        break;
                    } else {
                        // Returning here is the same as breaking, because nothing follows the
                        // switch except the catch.
                        return;
                    }
                }
                break;
            }
            case 8: {
                PlayerExerciseComponent component = (PlayerExerciseComponent) t;
                String url = (String) p;
                int i = PlayerExerciseComponent.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(component, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                // Swaps the player container (8 is View.GONE) for the web view (0 is View.VISIBLE)
                // and loads the exercise URL there with JavaScript enabled.
                component.playerContainer.setVisibility(8);
                WebView webView = component.webView;
                webView.setVisibility(0);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadUrl(url);
                break;
            }
            case 9: {
                PlayerExerciseComponent component = (PlayerExerciseComponent) t;
                MediaSource mediaSource = (MediaSource) p;
                int i = PlayerExerciseComponent.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(component, "$this_run");
                Intrinsics.checkNotNullParameter(mediaSource, "$mediaSource");
                // Shows the native player view in place of the container and logs a play-button
                // analytics event before playback is set up, so the event is recorded even if
                // preparing the source later fails.
                component.playerContainer.setVisibility(8);
                component.playerView.setVisibility(0);
                Context context4 = component.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                FirebaseAnalytics.getInstance(context4).logEvent("Evnt_Btn_EntrenoDetalleScreen_Play", null);
                // Replaces the player's media with this single source, then prepares playback.
                // (R8 had inlined the library's ExoPlayerImpl.setMediaSources body here, on the
                // player's private fields; these are the two public calls it came from.)
                ExoPlayer player = component.player;
                player.setMediaSource(mediaSource);
                player.prepare();
                break;
            }
            case 10: {
                DiaryDietComponent component = (DiaryDietComponent) t;
                DietTodayData data = (DietTodayData) p;
                Intrinsics.checkNotNullParameter(component, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                // binding is a late-initialized property. Reading it before the component has set
                // it throws UninitializedPropertyAccessException rather than continuing with null.
                TimetableItemBinding timetableItemBinding = component.binding;
                if (timetableItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context5 = timetableItemBinding.rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                FirebaseAnalytics.getInstance(context5).logEvent("Evnt_Btn_Nutricion_Ver", null);
                // Wraps the day's diet and its position in a DietViewData, with both boolean flags
                // false, as the argument for the diet screen.
                MenuDietDay quickDietDay = data.getDietDay();
                int dietPosition = data.getDietPosition();
                DietViewData dietViewData = new DietViewData(quickDietDay, dietPosition, false, false);
                NavController navController = component.owner;
                Intrinsics.checkNotNullParameter(navController, "<this>");
                NavDestination currentDestination = navController.getCurrentDestination();
                // It navigates only if the current destination declares this action id. On any
                // other destination, or with no current destination, the tap logs the analytics
                // event and does nothing else, which avoids the exception NavController throws for
                // an unknown action.
                if (currentDestination != null && currentDestination.getAction(2131361896) != null) {
                    Bundle bundle = new Bundle();
                    // The argument goes in as Parcelable if DietViewData implements Parcelable,
                    // otherwise as Serializable. If it were neither, the bundle would be sent with
                    // no dietDay entry.
                    if (Parcelable.class.isAssignableFrom(DietViewData.class)) {
                        bundle.putParcelable("dietDay", dietViewData);
                    } else if (Serializable.class.isAssignableFrom(DietViewData.class)) {
                        bundle.putSerializable("dietDay", (Serializable) (Object) dietViewData);
                    }
                    navController.navigate(2131361896, bundle);
                }
                break;
            }
            case 11: {
                TrainingPlanComponent component = (TrainingPlanComponent) t;
                WorkoutMessage message = (WorkoutMessage) p;
                Intrinsics.checkNotNullParameter(component, "this$0");
                Intrinsics.checkNotNullParameter(message, "$it");
                // The message is cast to WorkoutV2ResumeState, so only that subtype works here;
                // any other WorkoutMessage throws ClassCastException.
                String workoutId = ((WorkoutV2ResumeState) message).workoutV2ResumeData.getId();
                int destination = WorkoutDestination.WORKOUT_ASSIGNED.getId();
                Intrinsics.checkNotNullParameter(workoutId, "workoutId");
                NavController navController = component.navController;
                Intrinsics.checkNotNullParameter(navController, "<this>");
                NavDestination currentDestination = navController.getCurrentDestination();
                // Same guarded navigation as case 10: the workout screen opens only when the
                // current destination has this action. The arguments open the workout as the
                // assigned destination, with finalize and edit allowed, marked as an active event
                // and not reassigned.
                if (currentDestination != null && currentDestination.getAction(2131361898) != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("workoutId", workoutId);
                    bundle2.putInt("destination", destination);
                    bundle2.putBoolean("finalizeAvailable", true);
                    bundle2.putBoolean("isActiveEvent", true);
                    bundle2.putBoolean("reassignActiveTraining", false);
                    bundle2.putBoolean("isEditAvailable", true);
                    navController.navigate(2131361898, bundle2);
                }
                // The analytics event is logged after the navigation check whether or not
                // navigation happened. A missing binding still throws, after any navigation has
                // started.
                ComponentTrainingPlanBinding timetableHeaderBinding = component.binding;
                if (timetableHeaderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context6 = timetableHeaderBinding.rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                FirebaseAnalytics.getInstance(context6).logEvent("Evnt_Btn_HomeScreen_EmpezarYa", null);
                break;
            }
            case 12: {
                // In this case the target is a nullable string and the payload is the fragment,
                // the reverse of most branches. A null string makes the click do nothing;
                // otherwise the permission dialog is shown with a title from resources and this
                // string as its message.
                String message = (String) t;
                DietFragment fragment = (DietFragment) p;
                int i = DietFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (message != null) {
                    String string5 = fragment.getString(2131953249);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    fragment.showPermissionDialog(string5, message);
                    break;
                } else {
                    return;
                }
            }
            case 13: {
                GenerateDietFragment fragment = (GenerateDietFragment) t;
                String birthdate = (String) p;
                int i = GenerateDietFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(birthdate, "$birthdate");
                // The picker starts at the given birthdate in yyyy-MM-dd form, or at today if
                // parse returns null. Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and
                // DAY_OF_MONTH, which is the form DatePickerDialog expects. For example,
                // "1990-04-15" gives 1990, 3 and 15 and opens on 15 April 1990.
                Calendar currentDate = Calendar.getInstance();
                // Text that does not match the pattern makes parse throw ParseException, a checked
                // exception that leaves onClick through rethrow.
                Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthdate);
                if (date != null) {
                    currentDate.setTime(date);
                }
                Context context7 = fragment.requireContext();
                int year = currentDate.get(1);
                int month = currentDate.get(2);
                int day = currentDate.get(5);
                DatePickerListener datePickerListener = fragment.dateSetListener;
                // The chosen date goes to the fragment's dateSetListener; this branch only opens
                // the dialog with the given theme resource.
                new DatePickerDialog(context7, 2132017651, datePickerListener, year, month, day).show();
                break;
            }
            case 14: {
                LinearLayout contentTableView = (LinearLayout) t;
                CooperTestItemViewHolder holder = (CooperTestItemViewHolder) p;
                int i = CooperTestItemViewHolder.typeId;
                Intrinsics.checkNotNullParameter(contentTableView, "$contentTableView");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Toggles the Cooper test table. When it is GONE (8), the arrow and table are
                // animated and the table is made VISIBLE. In any other state, the arrow is rotated
                // back and the table collapsed by ImageViewUtils.
                int visibility = contentTableView.getVisibility();
                MultiLayoutBinding binding = holder.binding;
                if (visibility == 8) {
                    // fourthView is the arrow image in the shared multi-layout binding; the
                    // null-check label names the info arrow it holds.
                    View arrowView = (ImageView) binding.fourthView;
                    Intrinsics.checkNotNullExpressionValue(arrowView, "ivTableTestInfoArrow");
                    arrowView.startAnimation(AnimationUtils.loadAnimation(arrowView.getContext(), 2130771985));
                    contentTableView.startAnimation(AnimationUtils.loadAnimation(contentTableView.getContext(), 2130771989));
                    contentTableView.setVisibility(0);
                    break;
                } else {
                    ImageView arrowView = (ImageView) binding.fourthView;
                    Intrinsics.checkNotNullExpressionValue(arrowView, "ivTableTestInfoArrow");
                    ImageViewUtils.rotateArrowBack(arrowView);
                    ImageViewUtils.collapse(contentTableView);
                    break;
                }
            }
            case 15: {
                HealthTestListener listener = (HealthTestListener) t;
                DownloadTestDataItem downloadResource = (DownloadTestDataItem) p;
                int i = DownloadTestItemViewHolder.typeId;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(downloadResource, "$downloadResource");
                // The listener must be a DownloadTestHandler. Its variant picks which fragment's
                // context starts the viewer: 0 is the microfit fragment, 1 the nutritional
                // analysis fragment, and any other value the tracing fragment.
                String urlDownload = downloadResource.getFile();
                DownloadTestHandler action = (DownloadTestHandler) listener;
                int variant = action.variant;
                Fragment ownerFragment = action.fragment;
                switch (variant) {
                    case 0: {
                        Intrinsics.checkNotNullParameter(urlDownload, "urlDownload");
                        Context context8 = ((MicrofitFragment) ownerFragment).requireContext();
                        // Each variant opens the file URL with a generic ACTION_VIEW intent. If no
                        // installed app handles the URI, startActivity throws
                        // ActivityNotFoundException, which propagates.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(urlDownload));
                        context8.startActivity(intent);
                        break;
                    }
                    case 1: {
                        Intrinsics.checkNotNullParameter(urlDownload, "urlDownload");
                        Context context9 = ((NutritionalAnalysisFragment) ownerFragment).requireContext();
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse(urlDownload));
                        context9.startActivity(intent2);
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(urlDownload, "urlDownload");
                        Context context10 = ((TracingFragment) ownerFragment).requireContext();
                        Intent intent3 = new Intent("android.intent.action.VIEW");
                        intent3.setData(Uri.parse(urlDownload));
                        context10.startActivity(intent3);
                        break;
                    }
                }
                break;
            }
            case 16: {
                WeighingHistoryHolder listener = (WeighingHistoryHolder) t;
                WeightUnitData info = (WeightUnitData) p;
                int i = WeightItemHolder.$stable;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(info, "$info");
                // Builds a two-button warning result dialog for this weight record. Only the first
                // button gets a listener, a FragmentAction built from the history fragment, the
                // record id and the integer 0; the second button gets none here.
                String id = info.getId();
                Intrinsics.checkNotNullParameter(id, "id");
                int i2 = ResultDialogFragment.NO_FLAGS;
                ResultData resultData = new ResultData();
                Fragment fragment = listener.fragment;
                resultData.setTitle(fragment.getString(2131953773));
                resultData.setSubtitle(fragment.getString(2131952737));
                resultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                resultData.setText1(fragment.getString(2131952982));
                resultData.setLevel(LevelResultScreen.WARNING);
                resultData.setTextButton1(fragment.getString(2131951794));
                resultData.setTextButton2(fragment.getString(2131951738));
                resultData.setListener1(new FragmentAction(fragment, id, 0));
                ResultDialogFragment fragment2 = new ResultDialogFragment();
                fragment2.resultData = resultData;
                // The dialog is shown in the history fragment's child fragment manager under this
                // tag, so it is tied to that fragment's lifecycle.
                fragment2.show(fragment.getChildFragmentManager(), "DELETE_SCALE_DIALOG");
                break;
            }
            case 17: {
                DetailFragmentRef listener = (DetailFragmentRef) t;
                BookingData details = (BookingData) p;
                int i = BookingViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(details, "$details");
                int i2 = InductionBookingDetailFragment.DEFAULT_VALUE;
                InductionBookingDetailFragment fragment = listener.fragment;
                // The booking's own action type picks the path. A cancel-appointment action first
                // asks for confirmation, and the BookingConfirmCallback holds the fragment and the
                // slot details. Any other type runs the booking action at once, with no dialog.
                if (fragment.getBooking().bookingAction.getType() == BookingActionType.CANCEL_APPOINTMENT) {
                    int i3 = ResultDialogFragment.NO_FLAGS;
                    ResultData resultData2 = new ResultData();
                    resultData2.setTitle(fragment.getString(2131953773));
                    resultData2.setSubtitle(fragment.getString(2131953350));
                    resultData2.setText1(fragment.getString(2131952598));
                    resultData2.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                    resultData2.setLevel(LevelResultScreen.WARNING);
                    resultData2.setTextButton1(fragment.getString(2131951794));
                    resultData2.setTextButton2(fragment.getString(2131951738));
                    resultData2.setListener1(new BookingConfirmCallback(fragment, details));
                    ResultDialogFragment fragment3 = new ResultDialogFragment();
                    fragment3.resultData = resultData2;
                    // Unlike case 16, this dialog is shown with an empty tag.
                    fragment3.show(fragment.getChildFragmentManager(), "");
                    break;
                } else {
                    CalendarWeekBinding calendarWeekBinding = fragment.binding;
                    if (calendarWeekBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The slot list is hidden and the progress bar shown before the coroutine
                    // starts, so no slot can be tapped again while the request runs.
                    calendarWeekBinding.recyclerView.setVisibility(8);
                    CalendarWeekBinding calendarWeekBinding2 = fragment.binding;
                    if (calendarWeekBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    calendarWeekBinding2.progressBar.setVisibility(0);
                    // The coroutine runs in the view model's scope, so it is cancelled if the view
                    // model is cleared. It gets the booking action, the tapped slot and the view
                    // model, and the click returns right after launch.
                    BookingViewModel bookingViewModel = fragment.getViewModel();
                    BookingAction bookingAction = fragment.getBooking().bookingAction;
                    Intrinsics.checkNotNullParameter(bookingAction, "bookingAction");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(bookingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingActionCoroutine(bookingAction, details, bookingViewModel, null));
                    break;
                }
            }
            case 18: {
                CentersToRegister listCenters = (CentersToRegister) t;
                SignUpFormFragment fragment = (SignUpFormFragment) p;
                int noFlags = SignUpFormFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int i3 = CenterSelectorFragment.DEFAULT_VALUE;
                // Opens a center picker dialog filled with every center in the target list. The
                // picker's result goes to a SignUpFragmentHolder that wraps the sign-up form
                // fragment.
                SignUpFragmentHolder selectCover = new SignUpFragmentHolder(fragment);
                Intrinsics.checkNotNullParameter(listCenters, "listCenters");
                CenterSelectorFragment fragment4 = new CenterSelectorFragment();
                // centers is filled with addAll, so entries already in the new fragment's list
                // would be kept; a freshly built fragment is used each time.
                fragment4.centers.addAll(listCenters);
                fragment4.listener = selectCover;
                fragment4.show(fragment.getChildFragmentManager(), "SIGN_UP_SELECTOR_CENTER");
                break;
            }
            case 19: {
                BasculeConfigFragment fragment = (BasculeConfigFragment) t;
                BasculeConfig data = (BasculeConfig) p;
                int i = BasculeConfigFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                Context context11 = fragment.getContext();
                // getContext() is null when the fragment is not attached. In that case the click does
                // nothing.
                if (context11 != null) {
                    // Same date picker setup as case 13, starting at the scale config's birthdate
                    // in yyyy-MM-dd form and reporting to observerOne. A birthdate that cannot be
                    // parsed throws ParseException.
                    Calendar currentDate2 = Calendar.getInstance();
                    String date2 = data.getBirthdate();
                    Intrinsics.checkNotNullParameter(date2, "date");
                    Date date3 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date2);
                    if (date3 != null) {
                        currentDate2.setTime(date3);
                    }
                    int year2 = currentDate2.get(1);
                    int month2 = currentDate2.get(2);
                    int day2 = currentDate2.get(5);
                    DatePickerListener listener3 = fragment.observerOne;
                    new DatePickerDialog(context11, 2132017651, listener3, year2, month2, day2).show();
                    break;
                } else {
                    return;
                }
            }
            case 20: {
                TextInputFormBinding formBinding = (TextInputFormBinding) t;
                DataAccessSettingsFragment fragment = (DataAccessSettingsFragment) p;
                int i = DataAccessSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(formBinding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Checks the new password, then the repeated password, against the same rule, then
                // checks that the two are equal. Only when all three checks pass is the progress
                // frame shown and the change request launched with the current and new passwords.
                AppCompatEditText inputSecond = formBinding.inputSecond;
                String newPassword = String.valueOf(inputSecond.getText());
                // The pattern needs at least one digit, at least one ASCII letter, and 8 to 15
                // characters in total. For example, "abc12345" matches; "abcdefgh" has no digit,
                // and "abc1234" is only 7 characters, so both fail.
                if (Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$").matcher(newPassword).matches()) {
                    AppCompatEditText inputThird = formBinding.inputThird;
                    String repeatedPassword = String.valueOf(inputThird.getText());
                    if (Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$").matcher(repeatedPassword).matches()) {
                        if (Intrinsics.areEqual(String.valueOf(inputSecond.getText()), String.valueOf(inputThird.getText()))) {
                            TextInputFormBinding textInputFormBinding = fragment.binding;
                            if (textInputFormBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The frame is shown before the coroutine starts; this branch never
                            // hides it.
                            textInputFormBinding.frame.setVisibility(0);
                            ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) fragment.getViewModel();
                            String password = String.valueOf(formBinding.inputFirst.getText());
                            String passwordNew = String.valueOf(inputSecond.getText());
                            BuildersKt.launch(ViewModelKt.getViewModelScope(changePasswordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePasswordAction(changePasswordViewModel, password, passwordNew, null));
                            break;
                        }
                        // This is reached only when both fields pass the rule but differ, so the
                        // mismatch error goes on the second field's layout.
                        String mismatchError = fragment.getString(2131953276);
                        formBinding.layoutSecond.setError(mismatchError);
                        break;
                    }
                }
                // Reached when either new-password field fails the rule. The rules error is set on
                // layoutFirst, and nothing is launched.
                String rulesError = fragment.getString(2131953551);
                formBinding.layoutFirst.setError(rulesError);
                break;
            }
            case 21: {
                LanguageListener listener = (LanguageListener) t;
                LanguageDataSettings language = (LanguageDataSettings) p;
                int i = LanguageViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(language, "$language");
                // The listener must be the LanguageViewModel. The chosen code is stored as
                // selectedLanguage before the list is checked, so it is kept even when languages
                // is null.
                String code = language.getCodeLanguage();
                LanguageViewModel languageViewModel = (LanguageViewModel) listener;
                Intrinsics.checkNotNullParameter(code, "code");
                languageViewModel.selectedLanguage = code;
                ArrayList arrayList3 = languageViewModel.languages;
                if (arrayList3 != null) {
                    int size = arrayList3.size();
                    // Marks exactly the entries whose code equals the chosen one as selected and
                    // clears the rest, so at most one code stays selected unless the list has
                    // duplicate codes.
                    for (int i4 = 0; i4 < size; i4++) {
                        ((LanguageDataSettings) arrayList3.get(i4)).setSelected(Intrinsics.areEqual(((LanguageDataSettings) arrayList3.get(i4)).getCodeLanguage(), code));
                    }
                    // Emits true only when the selection differs from the repository's current
                    // language. For example, with "es" current, choosing "en" emits true and
                    // choosing "es" emits false. No event is sent when the list is null.
                    Boolean valueOf = Boolean.valueOf(!Intrinsics.areEqual(languageViewModel.changeLanguageRepository.getCurrentLanguage(), languageViewModel.selectedLanguage));
                    languageViewModel.successEvents.h(valueOf);
                    break;
                } else {
                    break;
                }
            }
            case 22: {
                CategorySelectionAdapter adapter = (CategorySelectionAdapter) t;
                ShopCategoryItemDto filter = (ShopCategoryItemDto) p;
                int i = CategorySelectionAdapter.DEFAULT_LEVEL;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(filter, "$filter");
                // Reads the parent checkbox's state when the click is handled. Checked means every
                // checkbox in both maps is checked and the category is added to the fragment's
                // selected filters; unchecked means all are cleared and removeFilter is called.
                if (adapter.binding.checkBox.isChecked()) {
                    for (CheckBox checkBox : (Collection<CheckBox>) adapter.checkBoxes.values()) {
                        checkBox.setChecked(true);
                    }
                    for (CheckBox checkBox2 : (Collection<CheckBox>) adapter.childCheckBoxes.values()) {
                        checkBox2.setChecked(true);
                    }
                    // A category with no name is stored with an empty string as its value.
                    String filterName = filter.getName();
                    if (filterName == null) {
                        filterName = empty;
                    }
                    CategoryFilterListener categoryFilterListener = adapter.listener;
                    CategoryFilterFragment filterFragment = (CategoryFilterFragment) categoryFilterListener;
                    filterFragment.selectedFilters.put(filter, filterName);
                    CategoriesBinding categoriesBinding = filterFragment.binding;
                    if (categoriesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Right after put the map cannot be empty, so the apply button is always
                    // enabled on this path.
                    boolean isEmptySelectedFilters = filterFragment.selectedFilters.isEmpty();
                    categoriesBinding.applyButton.setEnabled(!isEmptySelectedFilters);
                } else {
                    for (CheckBox checkBox3 : (Collection<CheckBox>) adapter.checkBoxes.values()) {
                        checkBox3.setChecked(false);
                    }
                    for (CheckBox checkBox4 : (Collection<CheckBox>) adapter.childCheckBoxes.values()) {
                        checkBox4.setChecked(false);
                    }
                    ((CategoryFilterFragment) adapter.listener).removeFilter(filter);
                }
                // Both paths end by letting the adapter update its selection for this category
                // with no second argument.
                adapter.select(filter, null, FilterUpdateType.UPDATE_FILTER);
                break;
            }
            case 23: {
                ShopHighlightsAdapter adapter = (ShopHighlightsAdapter) t;
                Product product = (Product) p;
                int i = ShopHighlightsAdapter.TYPE_HIGHLIGHT;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                // Cases 23 to 26 all pass one product to the listener held by the adapter or
                // holder; only the element type of the payload differs.
                adapter.listener.onShopProductSelected(product);
                break;
            }
            case 24: {
                ProductListViewHolder holder = (ProductListViewHolder) t;
                Product product2 = (Product) p;
                int i = ProductListViewHolder.TYPE_PRODUCT;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product2, "$product");
                holder.listener.onShopProductSelected(product2);
                break;
            }
            case 25: {
                ShopProductViewHolder holder = (ShopProductViewHolder) t;
                Pair products = (Pair) p;
                int i = ShopProductViewHolder.$stable;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(products, "$products");
                // The payload is a pair and only its first product is passed on; the second
                // element is not read here.
                Product product = (Product) products.getFirst();
                holder.listener.onShopProductSelected(product);
                break;
            }
            case 26: {
                ShopProductViewHolder holder = (ShopProductViewHolder) t;
                Product product3 = (Product) p;
                int i = ShopProductViewHolder.$stable;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product3, "$product");
                holder.listener.onShopProductSelected(product3);
                break;
            }
            case 27: {
                CalendarAdapter adapter = (CalendarAdapter) t;
                String dayString = (String) p;
                int i = CalendarAdapter.FIRST_POSITION;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(dayString, "$dayString");
                // Passes the tapped day's string to the adapter's callback unchanged; how it is
                // parsed is up to the callback.
                adapter.onClickDay.invoke(dayString);
                break;
            }
            case 28: {
                ExercisesAdapter adapter = (ExercisesAdapter) t;
                Sport sport = (Sport) p;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(sport, "$sport");
                // Cases 28 and the default share the adapter's delegate: a sport payload calls
                // onSportSelected and an activity payload calls onActivitySelected.
                adapter.delegate.onSportSelected(sport);
                break;
            }
            default: {
                // Every caseId not listed above lands here, so an unexpected number fails with
                // ClassCastException unless target and payload happen to be an ExercisesAdapter
                // and an Activity.
                ExercisesAdapter adapter = (ExercisesAdapter) t;
                Activity activity = (Activity) p;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                adapter.delegate.onActivitySelected(activity);
                break;
            }
        }
        } catch (Throwable throwable) {
            // rethrow never returns. Writing throw here only tells the compiler that the method
            // ends, so no checked exception has to be declared on onClick.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as date parsing errors) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable object is thrown
        // unchanged, with its type and stack trace kept, even when it is a checked exception.
        throw (T) thrown;
    }
}
