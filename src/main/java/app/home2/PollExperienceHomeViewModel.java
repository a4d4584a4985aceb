/*
 * Drives the home tab through a fixed chain of one-time prompts and then its polls, publishing
 * each step as a TabDiaryState on uiState, which is exposed read-only as state. loadInitialData
 * starts the chain. On the first call it launches CheckAdsAction; on later calls it goes to
 * checkFacialRecognition, which either shows the facial-recognition prompt or falls through to
 * showNextDialog. showNextDialog tries, in order, the rewards tutorial prompt, the public-profile
 * prompt, then polls or the plain home. The AtomicBoolean flags stop each prompt from being shown
 * more than once per view model. Loaded polls sit in polls, and the first one is displayed.
 */
package app.home2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

import app.core.coroutines.UniqueIdDeviceRepository;
import app.core.repository.AdsRepository;
import app.core.repository.CentersRepository;
import app.core.repository.DiaryRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.FaceRecognitionPreferences;
import app.core.storage.SettingsPreferences;
import app.coroutine4.FaceRecognitionRepository;
import app.coroutines.PollsRepository;
import app.home.data.WorkoutResumeLoader;
import app.ui3.YearsSinceDateKt;
import app.ui3.ConfigAction;

import com.zalnerix.common.entities.api.customapp.CustomAppDto;
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt;
import com.zalnerix.common.entities.api.customapp.HomeCustomization;
import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.lifecycle.ViewModel;

public final class PollExperienceHomeViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final CentersRepository centersRepository;
    public final PollsRepository pollsRepository;
    public final AdsRepository adsRepository;
    public final LoginRepository loginRepository;
    public final DiaryRepository dietRepository;
    public final WorkoutResumeLoader workoutResumeRepository;
    public final FaceRecognitionRepository faceRecognitionRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
    /**
     * Every state change goes through setValue on this flow; state mirrors it read-only for the
     * UI.
     */
    public final MutableStateFlow uiState;
    public final StateFlow state;
    /**
     * Stays true until the rewards tutorial prompt has been emitted once.
     */
    public final AtomicBoolean rewardCheckPending;
    /**
     * Set on the first loadInitialData call so CheckAdsAction launches only once.
     */
    public final AtomicBoolean initialLoadStarted;
    /**
     * Stays true until the facial-recognition prompt has been emitted once.
     */
    public final AtomicBoolean facialRecognitionPending;
    /**
     * Stays true until the public-profile prompt has been emitted once.
     */
    public final AtomicBoolean publicProfilePending;
    /**
     * Polls waiting to be answered. emitPollState shows the item at index 0, and removePoll drops
     * one by id.
     */
    public final ArrayList<PollDataItem> polls;

    public PollExperienceHomeViewModel(SettingsRepository settingsRepository, CentersRepository centersRepository, PollsRepository pollsRepository, AdsRepository adsRepository, LoginRepository loginRepository, DiaryRepository dietRepository, WorkoutResumeLoader workoutResumeRepository, FaceRecognitionRepository faceRecognitionRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(pollsRepository, "pollsRepository");
        Intrinsics.checkNotNullParameter(adsRepository, "adsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(dietRepository, "dietRepository");
        Intrinsics.checkNotNullParameter(workoutResumeRepository, "workoutResumeRepository");
        Intrinsics.checkNotNullParameter(faceRecognitionRepository, "faceRecognitionRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository;
        this.centersRepository = centersRepository;
        this.pollsRepository = pollsRepository;
        this.adsRepository = adsRepository;
        this.loginRepository = loginRepository;
        this.dietRepository = dietRepository;
        this.workoutResumeRepository = workoutResumeRepository;
        this.faceRecognitionRepository = faceRecognitionRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        // Starting value before any step of the chain runs.
        this.uiState = StateFlowKt.MutableStateFlow(new TabDiaryState(false, null, false, false, false, null, null, 1022));
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);
        this.rewardCheckPending = new AtomicBoolean(true);
        this.initialLoadStarted = new AtomicBoolean(false);
        this.facialRecognitionPending = new AtomicBoolean(true);
        this.publicProfilePending = new AtomicBoolean(true);
        this.polls = new ArrayList<>();
    }

    public final void checkFacialRecognition() {
        SettingsRepository settings = this.settingsRepository;
        // The prompt applies only when the centre has facial recognition turned on and the member
        // has no stored facial-recognition URL.
        if (settings.getCenterSettingAndPermission().getCenterPermission().isActiveFacialRecognition() && settings.getPersonalData().getUrlFacialRecognition() == null) {
            FaceRecognitionPreferences faceRecognitionPreferences = this.faceRecognitionRepository.preferences;
            String stateKey = faceRecognitionPreferences.stateKey;
            // When nothing is stored under stateKey, -1 is read, which counts as not equal to 2,
            // so the prompt remains possible.
            int storedState = faceRecognitionPreferences.prefs.getInt(stateKey, -1);
            ConfigAction configNow = ConfigAction.CONFIG_NOW;
            if (storedState != 2) {
                if (this.facialRecognitionPending.get()) {
                    // The flag is cleared before emitting, so a later pass through here skips to
                    // showNextDialog.
                    this.facialRecognitionPending.set(false);
                    this.uiState.setValue(new TabDiaryState(true, null, false, true, false, null, null, 1014));
                    return;
                }
            }
        }
        showNextDialog();
    }

    /**
     * Removes the first poll whose id matches, then re-emits the poll state so the next poll, or
     * the plain home, appears. If no id matches, the list is unchanged but the state is still
     * re-emitted.
     */
    public final void removePoll(String idPoll) {
        Intrinsics.checkNotNullParameter(idPoll, "idPoll");
        try {
            ArrayList<PollDataItem> pollList = this.polls;
            for (PollDataItem pollDataItem : pollList) {
                if (Intrinsics.areEqual(pollDataItem.getIdPoll(), idPoll)) {
                    pollList.remove(pollDataItem);
                    // Leaving the loop right after remove is required, because advancing a
                    // for-each iterator over an ArrayList it has just modified throws
                    // ConcurrentModificationException.
                    break;
                }
            }
            emitPollState();
        } catch (Exception e) {
            // On any exception the tab falls back to the plain home state with its customization.
            this.uiState.setValue(new TabDiaryState(false, null, false, false, false, null, buildHomeCustomization(), 511));
        }
    }

    /**
     * Tries each remaining step in order and emits the first that applies, or ends at polls or the
     * plain home. It returns as soon as it emits a prompt, so the following steps wait for a later
     * call.
     */
    public final void showNextDialog() {
        SettingsRepository settings = this.settingsRepository;
        // The rewards prompt needs rewards enabled for members and the tutorial not completed, as
        // isTutorialCompleted defines it.
        if (settings.getCenterSettingAndPermission().getCenterPermission().isActiveRewardForMembers() && !isTutorialCompleted()) {
            if (this.rewardCheckPending.get()) {
                this.rewardCheckPending.set(false);
                this.uiState.setValue(new TabDiaryState(true, null, true, false, false, null, null, 1018));
                return;
            }
        }
        // The public-profile prompt needs the profile to be visible, not yet set up, and a member
        // aged at least 16 from the birthdate parsed as yyyy-MM-dd.
        if (settings.getCenterSettingAndPermission().getCenterPermission().isVisiblePublicProfile() && !settings.getMemberPreferences().isSetupPublicProfile() && YearsSinceDateKt.yearsSinceDate(settings.getPersonalData().getBirthdate(), "yyyy-MM-dd") >= 16) {
            if (this.publicProfilePending.get()) {
                this.publicProfilePending.set(false);
                this.uiState.setValue(new TabDiaryState(true, null, false, false, true, null, null, 1006));
                return;
            }
        }
        SettingsPreferences settingsPreferences = settings.settingsPreferences;
        String pollsEnabledKey = settingsPreferences.wantPollsKey;
        // The polls preference defaults to false when it is absent, which leads to the plain home
        // state.
        if (settingsPreferences.prefs.getBoolean(pollsEnabledKey, false)) {
            // Polls load on viewModelScope, so the launch is cancelled when the view model is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPollsAction(this, null));
        } else {
            this.uiState.setValue(new TabDiaryState(false, null, false, false, false, null, buildHomeCustomization(), 511));
        }
    }

    /**
     * Never returns null. If there is no custom app, no start section, or the mapping yields null,
     * a default HomeTabCustomization is returned.
     */
    public final HomeTabCustomization buildHomeCustomization() {
        CustomAppDto customApp = this.settingsRepository.customAppRepository.customApp;
        HomeCustomization start;
        HomeTabCustomization homeTabCustomization;
        if (customApp != null && (start = customApp.getStart()) != null) {
            homeTabCustomization = HomeCustomWrapperKt.toHomeTabCustomization(start);
        } else {
            homeTabCustomization = null;
        }
        return homeTabCustomization == null ? new HomeTabCustomization() : homeTabCustomization;
    }

    /** The app's appearance (its theme colours), as the home's web links read it. */
    public final SettingsRepository getAppCustomization() {
        return this.settingsRepository;
    }

    /** Whether the centre has rewards for its members. */
    public final boolean isRewardsEnabled() {
        return this.settingsRepository.getCenterSettingAndPermission().getCenterPermission().isActiveRewardForMembers();
    }

    /**
     * The get followed by set means that only the first call launches CheckAdsAction; every later
     * call resumes the chain at checkFacialRecognition.
     */
    public final void loadInitialData() {
        if (!this.initialLoadStarted.get()) {
            this.initialLoadStarted.set(true);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckAdsAction(this, null));
        } else {
            checkFacialRecognition();
        }
    }

    public final boolean isTutorialCompleted() {
        // True when the tutorial is done or not active, so the rewards prompt appears only for an
        // active tutorial that is unfinished.
        return this.settingsRepository.getRewardsSetting().isTutorialDone() || !this.settingsRepository.getRewardsSetting().isActiveTutorial();
    }

    public final void emitPollState() {
        // A loading state is set before the final one, so the flow receives two distinct values in
        // turn.
        TabDiaryState loadingState = new TabDiaryState(true, null, false, false, false, null, null, 1022);
        MutableStateFlow stateFlow = this.uiState;
        stateFlow.setValue(loadingState);
        ArrayList<PollDataItem> pollList = this.polls;
        // Shows the poll at index 0 when any remain; otherwise shows the plain home with its
        // customization.
        stateFlow.setValue(pollList.size() > 0 ? new TabDiaryState(true, null, false, false, false, pollList.get(0), null, 990) : new TabDiaryState(false, null, false, false, false, null, buildHomeCustomization(), 511));
    }

    public final void refreshPolls() {
        try {
            // Polls already held are shown again without a new load; an empty list triggers
            // loadPolls.
            if (this.polls.size() > 0) {
                emitPollState();
            } else {
                loadPolls();
            }
        } catch (Exception e) {
            this.uiState.setValue(new TabDiaryState(false, null, false, false, false, null, buildHomeCustomization(), 511));
        }
    }

    /**
     * Publishes a loading state before launching LoadPollsCoroutine. showNextDialog instead
     * launches LoadPollsAction without this loading step.
     */
    public final void loadPolls() {
        this.uiState.setValue(new TabDiaryState(true, null, false, false, false, null, null, 1022));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPollsCoroutine(this, null));
    }
}
