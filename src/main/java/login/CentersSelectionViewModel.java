/*
 * Holds the repositories used to choose a centre and three event holders for loading, errors and
 * success. Nothing is loaded at construction: the constructor only checks that the four
 * repositories are non-null and creates the three events without a value, so observers see nothing
 * until other code sets one.
 */
package login;


import kotlin.jvm.internal.Intrinsics;
import app.core.repository.CentersRepository;
import app.core.repository.SettingsRepository;
import app.register.data.RegisterRepository;
import app.core.coroutines.UniqueIdDeviceRepository;
import app.ui3.SingleLiveEvent;
import androidx.lifecycle.ViewModel;

public final class CentersSelectionViewModel extends ViewModel
{
	public final CentersRepository centersRepository;
	public final SettingsRepository settingsRepository;
	public final RegisterRepository signUpRepository;
	public final UniqueIdDeviceRepository uniqueIdDeviceRepository;

	//Variables
	public final SingleLiveEvent loadingState;
	public final SingleLiveEvent errorState;
	/** True while the e-mail check runs, false when it is done (VerifyEmailFragment's button). */
	public final SingleLiveEvent successState;

	static
	{
		int version = SingleLiveEvent.INITIAL_VERSION;
	}

	/**
	 * Each instance gets its own three SingleLiveEvent objects, and the fields are final, so an
	 * observer can subscribe once and keep the same reference.
	 */
	public CentersSelectionViewModel(CentersRepository centersRepository, SettingsRepository settingsRepository, RegisterRepository signUpRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository)
	{
		super();
		Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		Intrinsics.checkNotNullParameter(signUpRepository, "signUpRepository");
		Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
		this.centersRepository = centersRepository;
		this.settingsRepository = settingsRepository;
		this.signUpRepository = signUpRepository;
		this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
		this.loadingState = new SingleLiveEvent();
		this.errorState = new SingleLiveEvent();
		this.successState = new SingleLiveEvent();
	}
}
