/*
 * Drives navigation after a login. HandleAccountsCoroutine and the methods here post to three
 * one-shot events (destination, error and account selection), which the screen observes.
 * navigateToNextScreen picks the first pending step from the stored member settings and the
 * center's rules. saveAccount stores a chosen account and its center, then starts loading settings
 * in the view model's scope.
 */
package app.login;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.core.coroutines.UniqueIdDeviceRepository;
import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.ui3.SingleLiveEvent;
import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.login.fragment.CallbackError;
import navigation.LoginDestination;
import kotlin.coroutines.Continuation;

public final class LoginNavigationViewModel extends ViewModel {

    /**
     * Receives an Account whose login has 2FA enabled.
     */
    public final SingleLiveEvent accountSelectionEvent;
    public final CentersRepository centersRepository;
    /**
     * Used to resolve the localized error text posted to errorEvent.
     */
    public final Context context;
    /**
     * Carries LoginDestination values, set by navigateToNextScreen and HandleAccountsCoroutine.
     */
    public final SingleLiveEvent destinationEvent;
    public final SingleLiveEvent errorEvent;
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
    /** The partner login's state (AccionaLoginFragment observes them, AccionaLoginScreen's login sets them). */
    public final MutableLiveData<CallbackError> errorState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<kotlin.Unit> loginSuccess = new MutableLiveData<>();

    public LoginNavigationViewModel(Context context, LoginRepository loginRepository, SettingsRepository settingsRepository, CentersRepository centersRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.context = context;
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.centersRepository = centersRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        this.destinationEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
        this.accountSelectionEvent = new SingleLiveEvent();
    }

    /**
     * The checks run in priority order and only the first true one posts: isTemporalPassword beats
     * terms, terms beat 2FA setup, and 2FA setup beats onboarding. For example, a member who has
     * accepted the terms, has no TOTP 2FA and whose center requires two factors goes to CONFIG_2FA
     * even when onboarding is pending.
     */
    public final void navigateToNextScreen() {
        if (this.settingsRepository.getMemberPermission().isTemporalPassword()) {
            this.destinationEvent.setValue(LoginDestination.CHANGE_PASSWORD);
        } else if (!this.settingsRepository.getMemberPreferences().getTerms().isAcceptedLOPD()) {
            this.destinationEvent.setValue(LoginDestination.TERMS_CONDITION);
        } else if (!this.settingsRepository.getMemberPermission().isEnabledTOTP2FA() && this.centersRepository.isTwoFactorRequired()) {
            this.destinationEvent.setValue(LoginDestination.CONFIG_2FA);
        } else if (this.settingsRepository.shouldShowOnBoarding()) {
            this.destinationEvent.setValue(LoginDestination.INDUCTION);
        } else {
            this.destinationEvent.setValue(LoginDestination.HOME);
        }
    }

    public final void saveAccount(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.loginRepository.saveAccount(account);
        // Only the id, name and required-2FA flag come from the account; the other center fields
        // are fixed at null or false.
        CentersData centersData = new CentersData(account.getCenterId(), account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false);
        this.centersRepository.saveCenterData(centersData);
        // Runs in viewModelScope, so the load is cancelled if the view model is cleared; the
        // account and center have already been saved when it starts.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SettingsLoadCoroutineKt.settingsLoadCoroutine(this, (Continuation) continuation));
    }
}
