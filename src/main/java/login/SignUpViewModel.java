/*
 * Holds the sign-up screen's repositories and its observable holders: loading and error events,
 * the phone prefix and centre streams, the sign-up result and the navigation events. The
 * constructor only checks that both repositories are non-null, and every holder starts without a
 * value.
 */
package login;

import androidx.lifecycle.F_2;

import kotlin.jvm.internal.Intrinsics;
import app.core.repository.SettingsRepository;
import app.register.data.RegisterRepository;
import app.ui3.SingleLiveEvent;
import com.zalnerix.common.entities.api.register.centers.CentersToRegister;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;
import androidx.lifecycle.ViewModel;

public final class SignUpViewModel extends ViewModel
{
	public final SettingsRepository settingsRepository;
	public final RegisterRepository signUpRepository;

	public final F_2 navigationEvents;

	//Variables
	public final SingleLiveEvent loadingState = new SingleLiveEvent();
	public final SingleLiveEvent errorState = new SingleLiveEvent();

	/** The sign-up form's streams (SignUpResultObserver 0, 1, 2): the phone prefix, the centres offered, the e-mail check's answer. */
	public final F_2<CountryPhoneCode> countryCode = new F_2<>();
	public final F_2<CentersToRegister> centers = new F_2<>();
	public final SingleLiveEvent signUpResult = new SingleLiveEvent();

	public SignUpViewModel(SettingsRepository settingsRepository, RegisterRepository signUpRepository)
	{
		super();
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		Intrinsics.checkNotNullParameter(signUpRepository, "signUpRepository");
		this.settingsRepository = settingsRepository;
		this.signUpRepository = signUpRepository;
		// Field initializers have already created the other holders by this point; only
		// navigationEvents is built in the constructor body.
		this.navigationEvents = new F_2();
	}

}
