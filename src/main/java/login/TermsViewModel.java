/*
 * Keeps the settings repository, a terms event and a list of country phone codes for the terms
 * screen.
 */
package login;


import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList;

import kotlin.jvm.internal.Intrinsics;
import app.core.repository.SettingsRepository;
import app.ui3.SingleLiveEvent;
import androidx.lifecycle.ViewModel;

public final class TermsViewModel extends ViewModel
{
	public final SettingsRepository settingsRepository;

	//Variables
	public final SingleLiveEvent termsState;
	public final SingleLiveEvent termsStateLive;
	public CountryPhoneCodeList countryPhoneCodes;


	public TermsViewModel(SettingsRepository settingsRepository)
	{
		super();
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		this.settingsRepository = settingsRepository;
		this.termsState = new SingleLiveEvent();
		// termsStateLive is the same object as termsState, not a copy, so a value set on one is
		// seen through the other.
		this.termsStateLive = this.termsState;
		// The field is not final, so other code may replace this list.
		this.countryPhoneCodes = new CountryPhoneCodeList();
	}
}
