/*
 * Settings view model for accepting terms that starts with every state flag and every event flag
 * false. It keeps the current TermsAndConditionsState in a field and publishes it through
 * termsStateFlow, while termsEventFlow carries one-off event values. onSettingsChanged, required
 * by BaseSettingsViewModel, puts an all-false event back into termsEventFlow.
 */
package login;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;
import app.core.repository.LoginRepository;
import app.core.repository.CentersRepository;
import app.core.repository.LogoutRepository;
import app.register.data.RegisterRepository;
import app.core.coroutines.UniqueIdDeviceRepository;
import app.core.repository.SettingsRepository;

public final class AcceptTermsViewModel extends BaseSettingsViewModel
{

	public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
	/**
	 * Starts as the same instance the state flow holds; reassigning this field alone does not
	 * change the flow's value.
	 */
	public TermsAndConditionsState termsAndConditionsState;

	public final LoginRepository loginRepository;

	public final CentersRepository centersRepository;

	public final LogoutRepository logoutRepository;

	public final RegisterRepository signUpRepository;
	public final MutableStateFlow termsStateFlow;

	public final MutableStateFlow termsEventFlow;

	public AcceptTermsViewModel(LoginRepository loginRepository, CentersRepository centersRepository, LogoutRepository logoutRepository, RegisterRepository signUpRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository, SettingsRepository settingsRepository)
	{
		super(settingsRepository);
		Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
		Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
		Intrinsics.checkNotNullParameter(logoutRepository, "logoutRepository");
		Intrinsics.checkNotNullParameter(signUpRepository, "signUpRepository");
		Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		this.loginRepository = loginRepository;
		this.centersRepository = centersRepository;
		this.logoutRepository = logoutRepository;
		this.signUpRepository = signUpRepository;
		this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
		this.termsAndConditionsState = new TermsAndConditionsState(
				false,
				false,
				false,
				false,
				false,
				false,
				false
		);
		this.termsStateFlow = StateFlowKt.MutableStateFlow(this.termsAndConditionsState);
		// Mask 7 sets all three bits, so the event is all false whatever the arguments.
		this.termsEventFlow = StateFlowKt.MutableStateFlow(new TermsAndConditionsEvent(false, false, false, 7));
	}

	@Override
	public final void onSettingsChanged()
	{
		// A StateFlow skips values equal to its current one, and events compare by their three
		// flags, so collectors see this only if the current event is not already all false.
		TermsAndConditionsEvent event = new TermsAndConditionsEvent(false, false, false, 7);
		MutableStateFlow it = this.termsEventFlow;
		it.setValue(event);
	}
}
