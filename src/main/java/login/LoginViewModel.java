/*
 * Drives login: it publishes loading, error and success events, saves the logged-in account with
 * its centre, then starts a follow-up task in the view model's scope. onAccountSelected routes a
 * picked profile to accountSelected when two-factor is enabled, or straight into onLoginSuccess
 * otherwise. The account list is built lazily, on the first read of accountDataLazy.
 */
package login;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.repository.CentersRepository;
import app.core.coroutines.UniqueIdDeviceRepository;
import app.ui3.SingleLiveEvent;
import signup.AccountLazyLambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;

public final class LoginViewModel extends ViewModel
{
	public final LoginRepository loginRepository;
	public final SettingsRepository settingsRepository;
	public final CentersRepository centersRepository;
	public final UniqueIdDeviceRepository uniqueIdDeviceRepository;

	public final SingleLiveEvent loadingState;
	public final SingleLiveEvent errorState;
	/**
	 * Kotlin's lazy runs its initializer once, on the first read of the value, and returns the
	 * cached list afterwards.
	 */
	public final Lazy<java.util.List<Account>> accountDataLazy;

	/**
	 * Set to Unit at the start of onLoginSuccess; it carries no data, only the fact that a login
	 * happened.
	 */
	public final SingleLiveEvent loginSuccess;
	/** The profile picked in the selector that asks for its access check first (AccountSelectorObserver 1). */
	public final SingleLiveEvent accountSelected = new SingleLiveEvent();
	/** Where the selector goes after the login (a LoginAction, read by AccountSelectorObserver 2). */
	public final SingleLiveEvent accountAction = new SingleLiveEvent();


	public LoginViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, CentersRepository centersRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository)
	{
		super();
		Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
		Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
		this.loginRepository = loginRepository;
		this.settingsRepository = settingsRepository;
		this.centersRepository = centersRepository;
		this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
		this.loadingState = new SingleLiveEvent();
		this.errorState = new SingleLiveEvent();
		// The account data is built from AccountLazyLambda through LazyKt.lazy, not
		// in this constructor.
		this.accountDataLazy = LazyKt.lazy(new AccountLazyLambda(2, this));
		this.loginSuccess = new SingleLiveEvent();
	}

	public final void onLoginSuccess(Account account)
	{
		// Throws if account is null, before any event is set or anything is saved.
		Intrinsics.checkNotNullParameter(account, "account");
		Unit receiver = Unit.INSTANCE;
		this.loginSuccess.setValue(receiver);
		this.loginRepository.saveAccount(account);
		// The saved centre takes the account's centre id, name and two-factor flag; its other
		// fields are null or false.
		CentersData centerData = new CentersData(account.getCenterId(), account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false);
		this.centersRepository.saveCenter(centerData);
		// LoginSuccessTask is launched in viewModelScope after both saves, so it is cancelled if
		// the view model is cleared.
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginSuccessTask(this, null));
	}

	/** A picked profile: a two-factor one is validated first (as the login does), any other logs in. */
	public final void onAccountSelected(Account account)
	{
		// No null check precedes this call, so a null account fails here with a
		// NullPointerException.
		if (account.isEnabled2FA()) {
			this.accountSelected.setValue(account);
		} else {
			onLoginSuccess(account);
		}
	}

}
