/*
 * Base for settings view models with the same fields and constructor as BaseSettingsViewModel;
 * LopdViewModel extends it and implements onSettingsChanged, and both repositories are checked
 * non-null at construction.
 */
package login;


import kotlin.jvm.internal.Intrinsics;
import app.core.repository.SettingsRepository;
import customapp.CustomAppRepository;
import androidx.lifecycle.ViewModel;

public abstract class BaseSettingsViewModel2 extends ViewModel
{
	public final SettingsRepository settingsRepository;
	public final CustomAppRepository customAppRepository;

	public BaseSettingsViewModel2(SettingsRepository settingsRepository)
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
