/*
 * Keeps the settings repository and the custom-app repository for settings screens that extend
 * this view model. Both are set once in the constructor as public final fields, and the custom-app
 * repository is taken from the settings repository.
 */
package app.icebreaker3;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.core.repository.SettingsRepository;
import customapp.CustomAppRepository;

/** @description Base viewModel for settings feature */
public abstract class BaseSettingsViewModel extends ViewModel {

	public final SettingsRepository settingsRepository;

	public final CustomAppRepository customAppRepository;

	public BaseSettingsViewModel(SettingsRepository settingsRepository) {
		super();
		// The custom-app repository is read from the settings repository rather than passed in, so
		// both fields come from the same settings source.
		CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
		this.settingsRepository = settingsRepository;
		this.customAppRepository = customAppRepository;
	}

}
