/*
 * Settings view model for the config-later screen. It keeps the icebreaker repository and a state
 * flow of ConfigLaterEvent that starts with all three flags false.
 */
package app.icebreaker3;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.core.repository.SettingsRepository;
import app.icebreaker4.IcebreakerRepository;

/** @description ViewModel for configuring the icebreaker later */
public final class ConfigLaterViewModel extends BaseSettingsViewModel {

	public final IcebreakerRepository icebreakerRepository;

	public final MutableStateFlow configLaterState;

	public ConfigLaterViewModel(SettingsRepository settingsRepository, IcebreakerRepository icebreakerRepository) {
		super(settingsRepository);
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		Intrinsics.checkNotNullParameter(icebreakerRepository, "icebreakerRepository");
		this.icebreakerRepository = icebreakerRepository;
		// Mask 7 sets all three default bits, so the first event is false for loading, success and
		// error whatever arguments are passed.
		configLaterState = StateFlowKt.MutableStateFlow(new ConfigLaterEvent(false, false, false, 7));
	}

}
