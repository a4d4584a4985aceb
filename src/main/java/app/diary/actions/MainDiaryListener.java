/*
 * Observes several streams for MainDiaryFragment, with type fixing which stream's value arrives
 * and how it is handled. Type 0 ends the refresh spinner and broadcasts whether a push
 * notification is pending. On the first pass it then starts the ads load, and after that it runs
 * the facial recognition check. Type 1 may show a blocking ad, type 2 a poll dialog chosen by poll
 * type, and types 3 to 5 an error screen on failure. Paths that show no dialog call the fragment's
 * next check, checkFacialRecognition or checkOnboardingScreens, except the first pass of type 0,
 * which starts the ads load instead.
 */
package app.diary.actions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.core.repository.CentersRepository;

import app.home.viewmodel.AdsLoadCoroutine;
import app.home.viewmodel.AdsViewModel;
import app.home.viewmodel.MainViewModel;

import app.dialogs.BlockingAdDialog;
import dialogs.ResultDialogFragment;

import core.ExceptionLoggingKt;

import app.poll.ui2.PollInfoFragment;
import app.poll.ui2.PollResultFragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.ads.AdsData;
import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.api.polls.PollType;
import com.zalnerix.common.entities.api.polls.ResultPollData;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.diary.ui.MainDiaryFragment;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainDiaryListener implements Observer {
    /**
     * Selects the branch taken in onChanged, and with it the value type the observed stream must
     * deliver, since cases 1 to 5 cast value without checking it.
     */
    public final int type;
    public final MainDiaryFragment fragment;

    public MainDiaryListener(MainDiaryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        MainDiaryFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setRefreshing(false);
                    // The notification broadcast goes out on every type 0 value, before the ads
                    // check, so receivers get the pending flag whichever way the rest of the case
                    // goes.
                    Context context = fragment.requireContext();
                    Intent intent = new Intent("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION");
                    MainViewModel viewModel = fragment.getMainViewModel();
                    Context errorContext = fragment.requireContext();
                    boolean hasPushNotificationPending;
                    // Reading the flag walks a chain of getters, and a null anywhere in it lands
                    // in the catch. The catch logs the exception with a string resource and the
                    // current centre's id and name as attributes, then broadcasts false instead of
                    // failing.
                    try {
                        hasPushNotificationPending = viewModel.settingsRepository.getMemberPreferences().getNotifications()
                                .getHasPushNotificationPending();
                    } catch (NullPointerException e) {
                        Pair[] details = new Pair[3];
                        String idTgCustom = errorContext.getString(2131952130);
                        details[0] = new Pair("idTgCustom", idTgCustom);
                        CentersRepository centersRepository = viewModel.centersRepository;
                        String idCenter = centersRepository.getIdCenter();
                        details[1] = new Pair("idCenter", idCenter);
                        String centerName = centersRepository.getCenterName();
                        details[2] = new Pair("centerName", centerName);
                        ExceptionLoggingKt.logExceptionWithAttributes(e, MapsKt.mapOf(details));
                        hasPushNotificationPending = false;
                    }
                    intent.putExtra("THERE_NOTIFICATIONS", hasPushNotificationPending);
                    context.sendBroadcast(intent);
                    // isListening separates the first pass from later ones. The first value starts
                    // AdsLoadCoroutine in the ads view model's scope and sets the flag. Later
                    // values, while the flag stays set, skip the ads load and go straight to
                    // checkFacialRecognition.
                    AtomicBoolean isListening = fragment.isListening;
                    if (!isListening.get()) {
                        AdsViewModel adsViewModel = (AdsViewModel) fragment.adsViewModelLazy.getValue();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(adsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new AdsLoadCoroutine(adsViewModel, null));
                        isListening.set(true);
                    } else {
                        fragment.checkFacialRecognition();
                    }
                    return;
                }
            case 1:
                {
                    AdsData ad = (AdsData) value;
                    // A non-null ad hides the loading layer and shows BlockingAdDialog wired to
                    // the fragment's blockingAdListener. A null value means there is no ad, so the
                    // chain moves on to the facial recognition check and the loading layer is left
                    // as it is.
                    if (ad != null) {
                        ((FrameLayout) fragment.binding.loadingLayout).setVisibility(View.GONE);
                        BlockingAdDialog dialog = new BlockingAdDialog();
                        dialog.viewModel = fragment.blockingAdListener;
                        dialog.ad = ad;
                        // Showing through the child fragment manager keeps the dialog owned by
                        // this fragment rather than by the activity.
                        dialog.show(fragment.getChildFragmentManager(), "CommercialDialog");
                    } else {
                        fragment.checkFacialRecognition();
                    }
                    return;
                }
            case 2:
                {
                    PollDataItem pollItem = (PollDataItem) value;
                    ((FrameLayout) fragment.binding.loadingLayout).setVisibility(View.GONE);
                    // The loading layer is already hidden whatever happens next. A null item or a
                    // poll type matching none of the branches below skips straight to the
                    // onboarding check.
                    if (pollItem != null) {
                        int typePoll = pollItem.getTypePoll();
                        // CUSTOM_POLL opens this package's PollDialogFragment. All three
                        // ResultPollData callbacks are separate DiaryPollCallbacks instances of
                        // type 2, so close, send and skip reach the same handler type.
                        if (typePoll == PollType.CUSTOM_POLL.getId()) {
                            ResultPollData pollData = new ResultPollData(pollItem, new DiaryPollCallbacks(fragment, 2),
                                    new DiaryPollCallbacks(fragment, 2), new DiaryPollCallbacks(fragment, 2));
                            PollDialogFragment dialog = new PollDialogFragment();
                            dialog.pollData = pollData;
                            dialog.show(fragment.getChildFragmentManager(), "CUSTOM_POLL_FRAGMENT");
                        } else if (typePoll == PollType.TODAY_CLASS.getId()
                                || typePoll == PollType.ATTENTION_RECEIVED.getId()) {
                            // TODAY_CLASS and ATTENTION_RECEIVED share PollInfoFragment, which
                            // also receives the member's time zone from settings; their callbacks
                            // are of type 0.
                            ResultPollData pollData = new ResultPollData(pollItem, new DiaryPollCallbacks(fragment, 0),
                                    new DiaryPollCallbacks(fragment, 0), new DiaryPollCallbacks(fragment, 0));
                            TimeZoneData timeZoneData = fragment.getMainViewModel().settingsRepository.getTimeZone();
                            PollInfoFragment dialog = new PollInfoFragment();
                            dialog.pollData = pollData;
                            dialog.timeZoneData = timeZoneData;
                            dialog.show(fragment.getChildFragmentManager(),
                                    "TODAY_CLASS_OR_ATTENTION_RECEIVED_POLL");
                        } else if (typePoll == PollType.OUR_CENTER.getId()) {
                            // OUR_CENTER opens PollResultFragment with the current centre's name
                            // as pollName and callbacks of type 1.
                            ResultPollData pollData = new ResultPollData(pollItem, new DiaryPollCallbacks(fragment, 1),
                                    new DiaryPollCallbacks(fragment, 1), new DiaryPollCallbacks(fragment, 1));
                            String centerName = fragment.getMainViewModel().centersRepository.getCenterName();
                            PollResultFragment dialog = new PollResultFragment();
                            dialog.pollData = pollData;
                            dialog.pollName = centerName;
                            dialog.show(fragment.getChildFragmentManager(), "OUR_CENTER");
                        } else {
                            fragment.checkOnboardingScreens();
                        }
                    } else {
                        fragment.checkOnboardingScreens();
                    }
                    return;
                }
            case 3:
                {
                    // Cases 3, 4 and 5 unbox value directly to boolean, so the stream must always
                    // deliver true or false; a null would throw a NullPointerException here.
                    boolean success = (Boolean) value;
                    ((FrameLayout) fragment.binding.loadingLayout).setVisibility(View.GONE);
                    // On failure all three cases build the same error screen and differ only in
                    // the callbacks they attach. Case 3 uses DiaryPollCallbacks types 0 and 1 for
                    // close and the first button, case 4 uses types 4 and 5, and case 5 uses types
                    // 2 and 3. Success goes on to the onboarding check.
                    if (!success) {
                        ResultData data = new ResultData();
                        data.setTitle(fragment.getString(2131953255));
                        data.setSubtitle(fragment.getString(2131953572));
                        data.setType(TypeResultScreen.DOUBLE_TEXT);
                        data.setText1(fragment.getString(2131952261));
                        data.setText2(fragment.getString(2131952264));
                        data.setTextButton1(fragment.getString(2131951785));
                        data.setLevel(LevelResultScreen.ERROR);
                        data.setCloseAction(new DiaryPollCallbacks(fragment, 0));
                        data.setListener1(new DiaryPollCallbacks(fragment, 1));
                        ResultDialogFragment dialog = new ResultDialogFragment();
                        dialog.resultData = data;
                        dialog.show(fragment.getChildFragmentManager(), "");
                    } else {
                        fragment.checkOnboardingScreens();
                    }
                    return;
                }
            case 4:
                {
                    boolean success = (Boolean) value;
                    ((FrameLayout) fragment.binding.loadingLayout).setVisibility(View.GONE);
                    if (!success) {
                        ResultData data = new ResultData();
                        data.setTitle(fragment.getString(2131953255));
                        data.setSubtitle(fragment.getString(2131953572));
                        data.setType(TypeResultScreen.DOUBLE_TEXT);
                        data.setText1(fragment.getString(2131952261));
                        data.setText2(fragment.getString(2131952264));
                        data.setTextButton1(fragment.getString(2131951785));
                        data.setLevel(LevelResultScreen.ERROR);
                        data.setCloseAction(new DiaryPollCallbacks(fragment, 4));
                        data.setListener1(new DiaryPollCallbacks(fragment, 5));
                        ResultDialogFragment dialog = new ResultDialogFragment();
                        dialog.resultData = data;
                        dialog.show(fragment.getChildFragmentManager(), "");
                    } else {
                        fragment.checkOnboardingScreens();
                    }
                    return;
                }
            case 5:
                {
                    boolean success = (Boolean) value;
                    ((FrameLayout) fragment.binding.loadingLayout).setVisibility(View.GONE);
                    if (!success) {
                        ResultData data = new ResultData();
                        data.setTitle(fragment.getString(2131953255));
                        data.setSubtitle(fragment.getString(2131953572));
                        data.setType(TypeResultScreen.DOUBLE_TEXT);
                        data.setText1(fragment.getString(2131952261));
                        data.setText2(fragment.getString(2131952264));
                        data.setTextButton1(fragment.getString(2131951785));
                        data.setLevel(LevelResultScreen.ERROR);
                        data.setCloseAction(new DiaryPollCallbacks(fragment, 2));
                        data.setListener1(new DiaryPollCallbacks(fragment, 3));
                        ResultDialogFragment dialog = new ResultDialogFragment();
                        dialog.resultData = data;
                        dialog.show(fragment.getChildFragmentManager(), "");
                    } else {
                        fragment.checkOnboardingScreens();
                    }
                    return;
                }
            default:
                {
                    ((FrameLayout) fragment.binding.loadingLayout).setVisibility(View.GONE);
                    // Any other type ignores value, hides the loading layer and continues with the
                    // onboarding check.
                    fragment.checkOnboardingScreens();
                    return;
                }
        }
    }
}
