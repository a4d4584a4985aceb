/*
 * Base for view models that react to settings changes: it keeps the settings repository and the
 * custom app repository read from it, and leaves onSettingsChanged to subclasses such as
 * AcceptTermsViewModel.
 */
package login;


import kotlin.jvm.internal.Intrinsics;
import app.core.repository.SettingsRepository;
import customapp.CustomAppRepository;
import androidx.lifecycle.ViewModel;

public abstract class BaseSettingsViewModel extends ViewModel
{
	public final SettingsRepository settingsRepository;
	public final CustomAppRepository customAppRepository;

	public BaseSettingsViewModel(SettingsRepository settingsRepository)
	{
		super();
		CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
		this.settingsRepository = settingsRepository;
		this.customAppRepository = customAppRepository;
	}

	public abstract void onSettingsChanged();
}
