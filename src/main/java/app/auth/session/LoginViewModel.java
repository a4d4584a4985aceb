/*
 * Decides where the app goes after launch. A stored session or a fetched account list leads to one
 * of four outcomes: a settings load, the account picker, a two-factor step or the login screen.
 * checkSession tests the saved access token and center id. onAccountsLoaded chooses an account
 * from a list. selectAccount saves the account and its center and then launches
 * SettingsLoadCoroutine. Results leave only through the SingleLiveEvent fields. Accounts with
 * two-factor enabled go out through accountSelectionEvent, while onAccountValidated routes a
 * confirmed account back into selectAccount.
 */
package app.auth.session;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;

import androidx.lifecycle.F_2;
import androidx.lifecycle.ViewModelKt;

import app.launch.LaunchAction;
import app.ui3.SingleLiveEvent;
import app.core.coroutines.UniqueIdDeviceRepository;
import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.core.repository.LogoutRepository;
import app.core.repository.SettingsRepository;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;

public final class LoginViewModel extends ViewModel {
    public final String idTgCustom;
    public final Context context;
    public final LoginRepository loginRepository;
    public final CentersRepository centersRepository;
    public final SettingsRepository settingsRepository;
    public final LogoutRepository logoutRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
    /**
     * Each kind of outcome has its own event object, so navigation, errors, progress and
     * account-selection requests stay separate.
     */
    public final SingleLiveEvent navigationEvent;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent progressEvent;
    public final SingleLiveEvent accountSelectionEvent;

    public LoginViewModel(String idTgCustom, Context context, LoginRepository loginRepository, CentersRepository centersRepository, SettingsRepository settingsRepository, LogoutRepository logoutRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        Intrinsics.checkNotNullParameter(idTgCustom, "idTgCustom");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(logoutRepository, "logoutRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.idTgCustom = idTgCustom;
        this.context = context;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.settingsRepository = settingsRepository;
        this.logoutRepository = logoutRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        this.navigationEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
        this.progressEvent = new SingleLiveEvent();
        this.accountSelectionEvent = new SingleLiveEvent();
    }

    /**
     * Static entry that takes the view model explicitly and routes a loaded account list. An empty
     * list goes to login. A single account is selected directly unless it has 2FA. With several
     * accounts, the first default one is handled the same way. With no default, the whole list is
     * saved and the selector opens. Example: three accounts where only the second is default and
     * lacks 2FA ends in selectAccount on the second.
     */
    public static final void onAccountsLoaded(LoginViewModel loginViewModel, List list) {
        kotlin.Unit unit;
        Object found;
        // Dereferences the view model, so a null argument fails here before any branch runs.
        loginViewModel.getClass();
        // An IndexOutOfBoundsException raised while reading the list falls back to the login
        // screen.
        try {
            if (list.isEmpty()) {
                loginViewModel.navigateToLogin();
                return;
            }
            int size = list.size();
            if (size == 1) {
                Account account = (Account) list.get(0);
                // A two-factor account is not saved here. It goes to accountSelectionEvent instead
                // of selectAccount.
                if (account.isEnabled2FA()) {
                    loginViewModel.accountSelectionEvent.h(account);
                } else {
                    loginViewModel.selectAccount(account);
                }
            } else {
                if (!list.isEmpty()) {
                    // The outer pass only checks whether any account is default. The inner pass
                    // then fetches the first such account, so when there are two defaults the
                    // earlier one wins.
                    Iterator iterator = list.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        } else if (((Account) iterator.next()).isDefaultAccount()) {
                            Iterator defaultIterator = list.iterator();
                            while (true) {
                                if (!defaultIterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                Object next = defaultIterator.next();
                                if (((Account) next).isDefaultAccount()) {
                                    found = next;
                                    break;
                                }
                            }
                            Account defaultAccount = (Account) found;
                            if (defaultAccount != null) {
                                if (defaultAccount.isEnabled2FA()) {
                                    loginViewModel.accountSelectionEvent.h(defaultAccount);
                                } else {
                                    loginViewModel.selectAccount(defaultAccount);
                                }
                                unit = kotlin.Unit.INSTANCE;
                            } else {
                                unit = null;
                            }
                            if (unit == null) {
                                loginViewModel.navigateToLogin();
                            }
                            // Returning here keeps the selector fallback below from running once a
                            // default account was handled.
                            return;
                        }
                    }
                }
                // No default account: let the user pick one
                if (list.size() > 1) {
                    // Saves the whole list, then opens the account selector. Example: two
                    // accounts, neither default, lands here.
                    loginViewModel.loginRepository.saveAccounts(list);
                    loginViewModel.navigationEvent.h(LaunchAction.SELECTOR_ACCOUNT);
                }
            }
        } catch (IndexOutOfBoundsException e) {
            loginViewModel.navigateToLogin();
        }
    }

    /**
     * Goes to login when the stored access token is empty or the saved center id is the string
     * "-1". Otherwise it starts SettingsLoadCoroutine in viewModelScope, which cancels it when the
     * view model is cleared.
     */
    public final void checkSession() {
        if (this.loginRepository.preferences.getAccessToken().length() == 0 || Intrinsics.areEqual(this.centersRepository.getCenterId(), "-1")) {
            navigateToLogin();
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SettingsLoadCoroutine(this).run((CoroutineScope) scope, (Continuation) continuation));
        }
    }

    public final void selectAccount(Account account) {
        Intrinsics.checkNotNullParameter(account, "it");
        this.loginRepository.saveAccount(account);
        // Builds the center record from the account's center id, name and 2FA requirement, leaving
        // the other fields null or false. Both saves finish before the settings load is launched.
        this.centersRepository.saveCenter(new CentersData(account.getCenterId(), account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SettingsLoadCoroutine(this).run((CoroutineScope) scope, (Continuation) continuation));
    }

    /**
     * For an account whose second factor was confirmed, this takes the same selectAccount path as
     * an account without 2FA.
     */
    public final void onAccountValidated(Account account) {
        selectAccount(account);
    }

    public final void navigateToLogin() {
        // Only the exact idTgCustom value "3011" picks the alternate login action. Every other
        // value gets LOGIN.
        boolean isCustomLogin = Intrinsics.areEqual(this.idTgCustom, "3011");
        F_2 event = this.navigationEvent;
        if (isCustomLogin) {
            event.h(LaunchAction.ACCIONA_LOGIN);
        } else {
            event.h(LaunchAction.LOGIN);
        }
    }
}
