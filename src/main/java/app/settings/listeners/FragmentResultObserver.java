/*
 * Reacts to LiveData results for seven fragment types in one class, using the mode to cast the
 * held Fragment and pick a handler. Modes 0 and 1 handle the Boolean outcome of a data download
 * and an account deletion, showing result dialogs or navigating. Mode 2 pushes shop highlights
 * into a categories adapter. Modes 3 to 5 finish the activity on success or show an error dialog
 * on failure. Mode 6 fills the exercise history list or its empty state, and the default mode
 * builds the training sessions list. From mode 3 on, the local result stays null when nothing was
 * handled, which triggers a generic toast.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;

import app.input.DelayedAction;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import app.shop.filter.CategoriesAdapter;

import app.ui.actions.TargetActionRunnable;

import app.binding2.ButtonProgressBinding;
import app.binding2.ButtonTextPairBinding;

import app.core.storage.InfoMessagePreferences;

import dialogs.ResultDialogFragment;

import app.trainingsession.ui.HistoricalSessionsFragmentHolder;

import app.ui3.AppHelpersKt;

import kotlin.math.MathKt;

import callbacks.CloseActionRunnable;

import viewutils.ImageViewUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import databinding.FragmentAddOrReplaceExerciseDetailBinding;
import databinding.HistoricalSessionsBinding;
import databinding.SessionsTrainingBinding;

import training2.HistoricalSessionsAdapter;
import training2.WorkoutResumeAdapter;

import kotlin.Unit;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutResume;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession;
import com.zalnerix.common.entities.api.training.sessions.SessionResume;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties;
import com.zalnerix.settings.ui.DataDownloadSettingsFragment;
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment;
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceActivityDetailFragment;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseDetailFragment;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceSportDetailFragment;
import com.zalnerix.training.trainingsession.fragment.HistoricalSessionsFragment;
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class FragmentResultObserver implements Observer {

    public final Fragment fragment;

    // Selects which fragment and handler this observer serves.
    public final int mode;


    /**
     * Unlike the other listeners, the mode comes first; the fragment may be of any type, but it
     * must be the one the mode expects, or the cast in onChanged throws ClassCastException.
     */
    public FragmentResultObserver(int mode, Fragment dataDownloadSettingsFragment) {
        this.mode = mode;
        this.fragment = dataDownloadSettingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Set to Unit when the activity was found and finished, and to null when the fragment was
        // detached, so the caller can tell the two apart.
        Unit done;
        int mode = this.mode;
        // Starts empty so that a missing or null stored date is treated as "no date recorded" in
        // the default branch.
        String lastDate = "";
        // Stays null for a null payload or a detached activity; modes 3 to 6 and the default
        // branch then show the fallback toast.
        Unit result = null;
        // Despite its name, this holds the observed fragment itself, and each case casts it to its
        // own fragment type.
        Fragment childFragmentManager = this.fragment;
        switch (mode) {
            case 0:
                // Mode 0 is the Boolean result of the data download started by
                // DataDownloadClickListener.
                DataDownloadSettingsFragment dataDownloadSettingsFragment2 = (DataDownloadSettingsFragment) childFragmentManager;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultValue = DataDownloadSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dataDownloadSettingsFragment2, "this$0");
                ButtonProgressBinding buttonProgressBinding = dataDownloadSettingsFragment2.binding;
                if (buttonProgressBinding != null) {
                    // The progress frame is hidden first, so it disappears whether the download
                    // succeeded or failed.
                    buttonProgressBinding.frame.setVisibility(View.GONE);
                    if (booleanValue) {
                        ResultData resultData = new ResultData();
                        resultData.setTitle(dataDownloadSettingsFragment2.getString(2131952674));
                        resultData.setSubtitle(dataDownloadSettingsFragment2.getString(2131953846));
                        resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                        resultData.setText1(dataDownloadSettingsFragment2.getString(2131953799));
                        resultData.setText2(dataDownloadSettingsFragment2.getString(2131953800));
                        resultData.setLevel(LevelResultScreen.SUCCESS);
                        // The same runnable is used for the first button and for the dialog's
                        // close action, so both ways of leaving the success dialog run the same
                        // closing logic.
                        CloseActionRunnable closeActionRunnable = new CloseActionRunnable(7, dataDownloadSettingsFragment2);
                        resultData.setListener1(closeActionRunnable);
                        resultData.setCloseAction(closeActionRunnable);
                        ResultDialogFragment resultScreenFragment = new ResultDialogFragment();
                        resultScreenFragment.resultData = resultData;
                        // The dialog is shown with an empty tag, so it cannot be looked up by tag
                        // later.
                        resultScreenFragment.show(dataDownloadSettingsFragment2.getChildFragmentManager(), "");
                    } else if (!booleanValue) {
                        // The failure dialog adds a button label but sets no listener, unlike the
                        // success dialog.
                        ResultData resultData2 = new ResultData();
                        resultData2.setTitle(dataDownloadSettingsFragment2.getString(2131953255));
                        resultData2.setSubtitle(dataDownloadSettingsFragment2.getString(2131953572));
                        resultData2.setText1(dataDownloadSettingsFragment2.getString(2131953225));
                        resultData2.setText2(dataDownloadSettingsFragment2.getString(2131953226));
                        resultData2.setTextButton1(dataDownloadSettingsFragment2.getString(2131951785));
                        resultData2.setType(TypeResultScreen.DOUBLE_TEXT);
                        resultData2.setLevel(LevelResultScreen.ERROR);
                        ResultDialogFragment resultScreenFragment2 = new ResultDialogFragment();
                        resultScreenFragment2.resultData = resultData2;
                        resultScreenFragment2.show(dataDownloadSettingsFragment2.getChildFragmentManager(), "");
                    }

                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                // Mode 1 is the Boolean result of the account deletion.
                DeleteAccountSettingsFragment deleteAccountSettingsFragment = (DeleteAccountSettingsFragment) childFragmentManager;
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int defaultValue2 = DeleteAccountSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(deleteAccountSettingsFragment, "this$0");
                ButtonTextPairBinding buttonTextPairBinding = deleteAccountSettingsFragment.binding;
                if (buttonTextPairBinding != null) {
                    buttonTextPairBinding.frame.setVisibility(View.GONE);
                    if (booleanValue2) {
                        // After a successful deletion the broadcast is sent first; it is skipped
                        // when the fragment is detached, but navigation still proceeds.
                        Intent intent = new Intent("com.Zaltalin.TgApp.SIGN_OFF");
                        Context hostContext = deleteAccountSettingsFragment.getActivity();
                        if (hostContext != null) {
                            hostContext.sendBroadcast(intent);
                        }

                        // The value of a string resource, compared with the literal "3011",
                        // chooses which of two navigation actions is taken after a deletion.
                        if (Intrinsics.areEqual(deleteAccountSettingsFragment.getString(2131952130), "3011")) {
                            NavController navController = deleteAccountSettingsFragment.getNavController();
                            if (navController != null) {
                                Bundle bundle = new Bundle();
                                NavDestination currentDestination = navController.getCurrentDestination();
                                // navigate is called only when the current destination defines
                                // this action, because NavController.navigate throws
                                // IllegalArgumentException for an unknown action; otherwise
                                // nothing happens.
                                if (currentDestination != null && currentDestination.getAction(2131361873) != null) {
                                    navController.navigate(2131361873, bundle);
                                }
                            } else {
                                // A null nav controller throws
                                // UninitializedPropertyAccessException before any navigation.
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                        } else {
                            NavController navController2 = deleteAccountSettingsFragment.getNavController();
                            if (navController2 != null) {
                                Bundle bundle2 = new Bundle();
                                NavDestination currentDestination2 = navController2.getCurrentDestination();
                                if (currentDestination2 != null && currentDestination2.getAction(2131361874) != null) {
                                    navController2.navigate(2131361874, bundle2);
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                        }
                    } else {
                        ButtonTextPairBinding buttonTextPairBinding2 = deleteAccountSettingsFragment.binding;
                        if (buttonTextPairBinding2 != null) {
                            // On failure the container is made visible again, then an ERROR dialog
                            // is shown with an empty first text.
                            buttonTextPairBinding2.container.setVisibility(View.VISIBLE);
                            ResultData resultData3 = new ResultData();
                            resultData3.setTitle(deleteAccountSettingsFragment.getString(2131953255));
                            resultData3.setSubtitle(deleteAccountSettingsFragment.getString(2131953572));
                            resultData3.setText1("");
                            resultData3.setText2(deleteAccountSettingsFragment.getString(2131953270));
                            resultData3.setTextButton1(deleteAccountSettingsFragment.getString(2131951785));
                            resultData3.setType(TypeResultScreen.DOUBLE_TEXT);
                            resultData3.setLevel(LevelResultScreen.ERROR);
                            ResultDialogFragment resultScreenFragment3 = new ResultDialogFragment();
                            resultScreenFragment3.resultData = resultData3;
                            // The tag "RESULT_DELETE_ERROR" identifies this dialog in the child
                            // fragment manager.
                            resultScreenFragment3.show(deleteAccountSettingsFragment.getChildFragmentManager(), "RESULT_DELETE_ERROR");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                int defaultTag = CategoriesShopFragment.defaultTag;
                // Mode 2 receives shop highlights for the categories screen.
                CategoriesShopFragment categoriesShopFragment = (CategoriesShopFragment) childFragmentManager;
                ShopHighlightsProducts shopHighlightsProducts = (ShopHighlightsProducts) obj;
                Intrinsics.checkNotNullParameter(categoriesShopFragment, "this$0");
                CategoriesAdapter categoriesAdapter = categoriesShopFragment.getAdapter();
                // With no adapter yet, the highlights are dropped silently and there is no
                // fallback toast.
                if (categoriesAdapter != null) {
                    CategorySelectedProperties categorySelectedProperties = categoriesShopFragment.categorySelected;
                    // categorySelected must already be set when highlights arrive; if it is not,
                    // this throws before the adapter is touched.
                    if (categorySelectedProperties == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
                        throw null;
                    }
                    categoriesAdapter.setHighlights(shopHighlightsProducts);
                    categoriesAdapter.setCategorySelected(categorySelectedProperties);
                    // Only position 0 is rebound, so the other rows keep their current views.
                    categoriesAdapter.notifyItemChanged(0);
                    return;
                }
                return;
            case 3:
                int defaultPosition = AddOrReplaceActivityDetailFragment.DEFAULT_POSITION;
                // Modes 3 to 5 share one pattern: true finishes the activity, false shows an error
                // dialog, and null shows a toast.
                AddOrReplaceActivityDetailFragment addOrReplaceActivityDetailFragment = (AddOrReplaceActivityDetailFragment) childFragmentManager;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(addOrReplaceActivityDetailFragment, "this$0");
                // For example, a null payload skips both branches, leaving result null, so the
                // button is restored and the fallback toast appears below.
                if (bool != null) {
                    if (bool.booleanValue()) {
                        Activity activity = addOrReplaceActivityDetailFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                            done = Unit.INSTANCE;
                        } else {
                            done = null;
                        }

                        result = done;
                    } else if (!bool.booleanValue()) {
                        // The add-or-replace button is shown again before the error dialog, so the
                        // user can retry.
                        addOrReplaceActivityDetailFragment.showAddOrReplaceButton();
                        FragmentManager fragmentManager = addOrReplaceActivityDetailFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                        AppHelpersKt.showErrorDialog(addOrReplaceActivityDetailFragment.requireContext(), fragmentManager);
                        result = Unit.INSTANCE;
                    }

                }
                // This is reached with a null result when the payload was null or when true
                // arrived while the fragment was detached.
                if (result == null) {
                    addOrReplaceActivityDetailFragment.showAddOrReplaceButton();
                    Toast.makeText(addOrReplaceActivityDetailFragment.requireContext(), 2131952892, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 4:
                int defaultPosition2 = AddOrReplaceExerciseDetailFragment.DEFAULT_POSITION;
                // Unlike mode 3, this handler reads the binding and hides the progress indicator
                // before it looks at the payload.
                AddOrReplaceExerciseDetailFragment addOrReplaceExerciseDetailFragment = (AddOrReplaceExerciseDetailFragment) childFragmentManager;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(addOrReplaceExerciseDetailFragment, "this$0");
                FragmentAddOrReplaceExerciseDetailBinding addOrReplaceExerciseDetailBinding = addOrReplaceExerciseDetailFragment.binding;
                if (addOrReplaceExerciseDetailBinding != null) {
                    addOrReplaceExerciseDetailBinding.progress.setVisibility(View.GONE);
                    // A null payload, or true with no activity, leaves result null and produces
                    // only the toast; the button is not restored here.
                    if (bool2 != null) {
                        if (bool2.booleanValue()) {
                            Activity activity2 = addOrReplaceExerciseDetailFragment.getActivity();
                            if (activity2 != null) {
                                activity2.finish();
                                done = Unit.INSTANCE;
                            } else {
                                done = null;
                            }
                            result = done;
                        } else if (!bool2.booleanValue()) {
                            FragmentManager fragmentManager2 = addOrReplaceExerciseDetailFragment.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getChildFragmentManager(...)");
                            AppHelpersKt.showErrorDialog(addOrReplaceExerciseDetailFragment.requireContext(), fragmentManager2);
                            result = Unit.INSTANCE;
                        }
                    }
                    if (result == null)
                        Toast.makeText(addOrReplaceExerciseDetailFragment.requireContext(), 2131952892, Toast.LENGTH_SHORT).show();

                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                int defaultState = AddOrReplaceSportDetailFragment.DEFAULT_STATE;
                // Mode 5 mirrors mode 3 but restores the confirm button instead.
                AddOrReplaceSportDetailFragment addOrReplaceSportDetailFragment = (AddOrReplaceSportDetailFragment) childFragmentManager;
                Boolean bool3 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(addOrReplaceSportDetailFragment, "this$0");
                if (bool3 != null) {
                    if (bool3.booleanValue()) {
                        Activity activity3 = addOrReplaceSportDetailFragment.getActivity();
                        if (activity3 != null) {
                            activity3.finish();
                            done = Unit.INSTANCE;
                        } else {
                            done = null;
                        }

                        result = done;
                    } else if (!bool3.booleanValue()) {
                        // The confirm button is shown again before the error dialog so the action
                        // can be retried.
                        addOrReplaceSportDetailFragment.showConfirmButton();
                        FragmentManager fragmentManager3 = addOrReplaceSportDetailFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager3, "getChildFragmentManager(...)");
                        AppHelpersKt.showErrorDialog(addOrReplaceSportDetailFragment.requireContext(), fragmentManager3);
                        result = Unit.INSTANCE;
                    }

                }
                // A null result means either a null payload or a detached activity on success;
                // both restore the button and show the generic toast.
                if (result == null) {
                    addOrReplaceSportDetailFragment.showConfirmButton();
                    Toast.makeText(addOrReplaceSportDetailFragment.requireContext(), 2131952892, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 6:
                int defaultIndex = HistoricalSessionsFragment.DEFAULT_INDEX;
                // Mode 6 receives the history list for one exercise; a null list falls through to
                // the toast.
                HistoricalSessionsFragment historicalSessionsFragment = (HistoricalSessionsFragment) childFragmentManager;
                HistoricalSessionsList historicalSessionsList = (HistoricalSessionsList) obj;
                Intrinsics.checkNotNullParameter(historicalSessionsFragment, "this$0");
                if (historicalSessionsList != null) {
                    // A non-empty list builds the adapter, while an empty one switches to the
                    // empty-state views; both set result.
                    if (!historicalSessionsList.isEmpty()) {
                        HistoricalSessionsBinding binding = historicalSessionsFragment.binding;
                        if (binding != null) {
                            binding.progress.setVisibility(View.GONE);
                            HistoricalSessionsBinding binding2 = historicalSessionsFragment.binding;
                            if (binding2 != null) {
                                // Marks the list's size as independent of adapter content changes,
                                // so RecyclerView can skip re-measuring it.
                                binding2.recyclerView.setHasFixedSize(true);
                                Context context = historicalSessionsFragment.getContext();
                                HistoricalSessionsAdapter historicalSessionsAdapter;
                                // Without a context the adapter stays null, and setting it below
                                // leaves the list empty.
                                if (context != null) {
                                    RegionalConfigurationDataSettings regionalConfiguration = historicalSessionsFragment.getHistoryViewModel().settingsRepository.getRegionalConfiguration();
                                    Exercise exercise = historicalSessionsFragment.getExerciseViewModel().exercise;
                                    HistoricalSessionsFragmentHolder holder = new HistoricalSessionsFragmentHolder(historicalSessionsFragment);
                                    TimeZoneData timeZone = historicalSessionsFragment.getHistoryViewModel().settingsRepository.getTimeZone();
                                    HistoricalSessionsBinding adapterBinding = historicalSessionsFragment.binding;
                                    if (adapterBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The adapter combines the list with the regional
                                    // configuration and time zone from the settings repository,
                                    // the selected exercise, a holder wrapping the fragment, and
                                    // the binding's height record.
                                    historicalSessionsAdapter = new HistoricalSessionsAdapter(context, historicalSessionsList, regionalConfiguration, exercise, holder, timeZone, adapterBinding.getHeightRecord());
                                } else {
                                    historicalSessionsAdapter = null;
                                }

                                HistoricalSessionsBinding binding3 = historicalSessionsFragment.binding;
                                if (binding3 != null) {
                                    binding3.recyclerView.setAdapter(historicalSessionsAdapter);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        HistoricalSessionsBinding binding4 = historicalSessionsFragment.binding;
                        if (binding4 != null) {
                            binding4.progress.setVisibility(View.GONE);
                            HistoricalSessionsBinding binding5 = historicalSessionsFragment.binding;
                            if (binding5 != null) {
                                // For an empty list the recycler is hidden and the empty view is
                                // shown, titled with the selected exercise's name.
                                binding5.recyclerView.setVisibility(View.GONE);
                                HistoricalSessionsBinding binding6 = historicalSessionsFragment.binding;
                                if (binding6 != null) {
                                    binding6.emptyView.setVisibility(View.VISIBLE);
                                    HistoricalSessionsBinding binding7 = historicalSessionsFragment.binding;
                                    if (binding7 != null) {
                                        binding7.emptyTitle.setText(historicalSessionsFragment.getExerciseViewModel().exercise.getExercise());
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // A non-null list counts as handled whether or not it was empty, so the toast
                    // appears only for null.
                    result = Unit.INSTANCE;
                }
                if (result == null)
                    Toast.makeText(historicalSessionsFragment.requireContext(), 2131952892, Toast.LENGTH_SHORT).show();

                return;
            default:
                int defaultIndex2 = SessionsTrainingFragment.DEFAULT_INDEX;
                // The default mode receives the session summary for the training screen.
                SessionsTrainingFragment sessionsTrainingFragment = (SessionsTrainingFragment) childFragmentManager;
                SessionResume sessionResume = (SessionResume) obj;
                Intrinsics.checkNotNullParameter(sessionsTrainingFragment, "this$0");
                SessionsTrainingBinding sessionsTrainingBinding = sessionsTrainingFragment.binding;
                if (sessionsTrainingBinding != null) {
                    // The progress bar and the swipe-refresh spinner are both stopped before the
                    // payload is checked, so a null result does not leave them running.
                    sessionsTrainingBinding.progressBar.setVisibility(View.GONE);
                    SessionsTrainingBinding sessionsTrainingBinding2 = sessionsTrainingFragment.binding;
                    if (sessionsTrainingBinding2 != null) {
                        sessionsTrainingBinding2.swipeRefresh.setRefreshing(false);
                        if (sessionResume != null) {
                            MemberWorkoutResume memberWorkoutResume = sessionResume.getMemberWorkoutResume();
                            List<MemberWorkoutSession> memberWorkoutSessions = sessionResume.getMemberWorkoutSessions();
                            // The adapter is rebuilt on each emission from the resume, its session
                            // list, the fragment's listener, the regional date setting, and the
                            // center's home image URL.
                            sessionsTrainingFragment.setAdapter(new WorkoutResumeAdapter(memberWorkoutResume, memberWorkoutSessions, sessionsTrainingFragment.getSessionsListener(), sessionsTrainingFragment.getTrainingViewModel().settingsRepository.getRegionalConfiguration().getDate(), sessionsTrainingFragment.getTrainingViewModel().settingsRepository.getCenterSettingAndPermission().getCenterSetting().getImageHomeAppUrl()));
                            SessionsTrainingBinding sessionsTrainingBinding3 = sessionsTrainingFragment.binding;
                            if (sessionsTrainingBinding3 != null) {
                                sessionsTrainingBinding3.recyclerView.setAdapter(sessionsTrainingFragment.getAdapter());
                                try {
                                    // The runnable is posted 500 ms later on the main looper; any
                                    // exception from posting is swallowed so the list setup
                                    // continues.
                                    new Handler(Looper.getMainLooper()).postDelayed(new TargetActionRunnable(10, sessionsTrainingFragment), 500L);
                                } catch (Exception e) {
                                }

                                // Skips storing the date and the progress message when the stored date is today.
                                updateLastDate:
                                try {
                                    InfoMessagePreferences infoMessagePreferences = sessionsTrainingFragment.getTrainingViewModel().controlShowPercentPreferences;
                                    // A missing key returns "", and a null result leaves lastDate
                                    // at its empty default.
                                    String storedDate = infoMessagePreferences.prefs.getString(infoMessagePreferences.showSessionsPercentKey, "");
                                    if (storedDate != null) {
                                        lastDate = storedDate;
                                    }
                                    // An empty date skips the comparison, so the first run always
                                    // stores today and may show the progress message.
                                    if (lastDate.length() != 0) {
                                        // The stored date is parsed with the same day-only
                                        // pattern, which gives midnight of that day.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                        Date parse = simpleDateFormat.parse(lastDate);
                                        Intrinsics.checkNotNull(parse);
                                        long time = parse.getTime();
                                        // Today is formatted and then parsed back, which drops the
                                        // time of day, so equal millisecond values mean the same
                                        // calendar day.
                                        Date parse2 = simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().getTime()));
                                        Intrinsics.checkNotNull(parse2);
                                        if (time == parse2.getTime()) {
                                            break updateLastDate;
                                        }
                                    }
                                    InfoMessagePreferences infoMessagePreferences2 = sessionsTrainingFragment.getTrainingViewModel().controlShowPercentPreferences;
                                    // Today's date is written with Locale.US before the percentage
                                    // is computed, so a later exception in this block still counts
                                    // today as handled.
                                    String format = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
                                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                    infoMessagePreferences2.prefs.edit().putString(infoMessagePreferences2.showSessionsPercentKey, format).apply();
                                    int countTotalSessions = memberWorkoutResume.getCountTotalSessions();
                                    // The ratio is computed in float and then rounded; for
                                    // example, 3 validated of 12 total gives 0.25 * 100 = 25.
                                    int progress = MathKt.roundToInt((((float) memberWorkoutResume.getCountValidatedSessions()) / ((float) countTotalSessions)) * 100.0f);
                                    // A progress of 0 (no validated sessions) posts nothing; any
                                    // positive value is passed to DelayedAction after 300 ms.
                                    if (progress > 0) {
                                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(progress, 4, sessionsTrainingFragment), (long) 300);
                                    }
                                } catch (Exception e2) {
                                }

                                SessionsTrainingBinding sessionsTrainingBinding4 = sessionsTrainingFragment.binding;
                                if (sessionsTrainingBinding4 != null) {
                                    RecyclerView recyclerView = sessionsTrainingBinding4.recyclerView;
                                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerTrainingSessions");
                                    // The layout animation is replayed on every new summary, after
                                    // the adapter has been set.
                                    ImageViewUtils.runLayoutAnimation(recyclerView);
                                    result = Unit.INSTANCE;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // A null summary skips the list setup, leaving result null, so only the
                        // generic toast is shown.
                        if (result == null)
                            Toast.makeText(sessionsTrainingFragment.getContext(), 2131952892, Toast.LENGTH_SHORT).show();

                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
