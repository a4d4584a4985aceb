package login;

import androidx.lifecycle.b0_2;

import app.common.util.KotlinHelpers;
import app.core.repository.SettingsRepository;
import app.ui3.SingleLiveEvent;

/**
 * Centers screen state: a single event for the center list.
 */
public final class CentersViewModel extends b0_2
{
	public final SettingsRepository settingsRepository;

	public final SingleLiveEvent centersState;

	static
	{
		int version = SingleLiveEvent.initialVersion;
	}

	public CentersViewModel(SettingsRepository settingsRepository)
	{
		super();
		// The repository is checked before it is stored.
		KotlinHelpers.checkParameter(settingsRepository, "settingsRepository");
		this.settingsRepository = settingsRepository;
		this.centersState = new SingleLiveEvent();
	}

}
