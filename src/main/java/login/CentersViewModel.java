/*
 * Keeps the settings repository and creates one centersState event per instance, with no value
 * set; the constructor throws if the repository is null.
 */
package login;


import kotlin.jvm.internal.Intrinsics;
import app.core.repository.SettingsRepository;
import app.ui3.SingleLiveEvent;
import androidx.lifecycle.ViewModel;

public final class CentersViewModel extends ViewModel
{
	public final SettingsRepository settingsRepository;

	public final SingleLiveEvent centersState;

	static
	{
		int version = SingleLiveEvent.INITIAL_VERSION;
	}

	public CentersViewModel(SettingsRepository settingsRepository)
	{
		super();
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		this.settingsRepository = settingsRepository;
		this.centersState = new SingleLiveEvent();
	}

}
