/*
 * View model behind the home screen that holds the repositories the home works through and exposes
 * its state to the activity and receivers. The coroutine loaders in this package take the view
 * model and read its public repository and preference fields directly, so those fields are part of
 * how it is used. Work is launched in viewModelScope and is cancelled when the view model is
 * cleared. Notification changes rewrite the stored member preferences and then relaunch the state
 * refresh.
 */
package app.home3;

import app.core.repository.CenterRepository;
import app.core.repository.CentersRepository;
import app.core.repository.ConversationActiveRepository;
import app.core.repository.DietRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.CenterPreferences;
import app.core.storage.SettingsPreferences;
import app.ui3.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;
import com.zalnerix.common.entities.api.MemberPreferencesDataSettings;
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HomeViewModel extends ViewModel {
    /**
     * Source of the pending push id and message that PendingPushConfigLoader reads and clears.
     */
    public final CenterRepository notificationPushRepository;
    /**
     * Holds the register-token preferences that PushTokenListener writes the push token into.
     */
    public final DietRepository registerTokenRepository;
    public final ConversationActiveRepository conversationActiveRepository;
    /**
     * Holds the scroll-to-contact flag that MarkFlagSeenLoader sets.
     */
    public final CenterPreferences centerLocalPreferences;
    public final LoginRepository loginRepository;
    public final CentersRepository centersRepository;
    /**
     * Source of member preferences, centre permissions and custom app data for the receiver and
     * loaders.
     */
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent singleEvent;
    public final MutableStateFlow _uiState;
    /**
     * Read-only view of _uiState; collectors see each new value written to _uiState.
     */
    public final StateFlow uiState;
    public final AtomicBoolean requestInFlight;

    public HomeViewModel(CenterRepository notificationPushRepositoryImpl, DietRepository registerTokenRepository,
            ConversationActiveRepository conversationActiveRepository, CenterPreferences centerLocalPreferences,
            LoginRepository loginRepository, CentersRepository centersRepository,
            SettingsRepository settingsRepository) {
        super();
        this.notificationPushRepository = notificationPushRepositoryImpl;
        this.registerTokenRepository = registerTokenRepository;
        this.conversationActiveRepository = conversationActiveRepository;
        this.centerLocalPreferences = centerLocalPreferences;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.settingsRepository = settingsRepository;
        singleEvent = new SingleLiveEvent();
        // Mask 31 sets every default bit, so the first state has both flags false, empty menus and
        // no push config, whatever the other arguments are.
        _uiState = StateFlowKt.MutableStateFlow(new HomeUiState(false, false, null, null, 31));
        uiState = FlowKt.asStateFlow(_uiState);
        requestInFlight = new AtomicBoolean(false);
    }

    /**
     * Returns at once; the refresh runs later in viewModelScope.
     */
    public final void refreshNotificationState() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RefreshUiStateLoader(this, null));
    }

    /**
     * Read-modify-write of the stored member preferences: it flips the pending flag, serialises
     * the whole object with Gson under the member preference key, then refreshes the home state.
     * apply() updates the in-memory SharedPreferences immediately and writes to disk in the
     * background.
     */
    public final void setPushNotificationPending(boolean pending) {
        SettingsRepository repository = settingsRepository;
        MemberPreferencesDataSettings settings = repository.getMemberPreferences();
        settings.getNotifications().setHasPushNotificationPending(pending);
        String json = new Gson().toJson(settings);
        SettingsPreferences preferences = repository.settingsPreferences;
        preferences.prefs.edit().putString(preferences.memberPreferenceKey, json).apply();
        refreshNotificationState();
    }

    /** A true value asks the screen to reload the unread-message count. */
    public final MutableLiveData<Boolean> refreshToken = new MutableLiveData<>();
    public final GeneralInfoMenu generalInfoMenu = new GeneralInfoMenu();
    /** The custom app's home (its sections) as the home tab shows it; empty until it is loaded. */
    public final MutableStateFlow<HomeTabCustomization> homeTab = StateFlowKt.MutableStateFlow(new HomeTabCustomization());
    /** The custom app's primary and secondary menu entries (HomeNavsLoader); empty until it is loaded. */
    public final MutableStateFlow<HomeNavs> homeNavs = StateFlowKt.MutableStateFlow(new HomeNavs(kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE));

    /** The stored session's access token. */
    public final UserPreferences getUserPreferences() {
        // Builds new wrappers on every call around the token as stored at that moment; nothing is
        // cached here.
        return new UserPreferences(new Credentials(loginRepository.preferences.getAccessToken()));
    }

    /** The signed-in member's centre (group). */
    public final LoggedUser getLoggedUser() {
        // Builds a new LoggedUser on each call, with the centre id placed in groupId.
        return new LoggedUser(centersRepository.getCenterId());
    }

    /** Publishes the home state again with the current new-messages flag. */
    public final void getUnreadMessages() {
        refreshNotificationState();
    }

    /** Fetches the centre's custom app and takes its colour for the screens the home opens. */
    public final Object loadUserInformation(Continuation<? super Unit> continuation) {
        return UserInformationLoaderKt.loadCustomApp(this, continuation);
    }

    /**
     * The nested holders define no equals or hashCode, so two instances holding the same value
     * compare unequal.
     */
    public static final class UserPreferences {
        public final Credentials credentials;

        public UserPreferences(Credentials credentials) {
            this.credentials = credentials;
        }
    }

    public static final class Credentials {
        public final String token;

        public Credentials(String token) {
            this.token = token;
        }
    }

    public static final class LoggedUser {
        public final String groupId;

        public LoggedUser(String groupId) {
            this.groupId = groupId;
        }
    }

    /** The centre's appearance as the home menu uses it. */
    public static final class GeneralInfoMenu {
        /**
         * Stays 0 until a colour is written.
         */
        public final MutableStateFlow<Integer> customColor = StateFlowKt.MutableStateFlow(0);
    }
}
