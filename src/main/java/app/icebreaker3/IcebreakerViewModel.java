/*
 * Create-mode icebreaker view model. loadConfig launches LoadConfigContinuation in the view model
 * scope to build the starting config from the user's settings. Its events allow saving whenever
 * the nickname is not blank, with no comparison against the config.
 */
package app.icebreaker3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import app.core.repository.SettingsRepository;
import app.icebreaker4.IcebreakerRepository;
import kotlin.text.StringsKt;
import photo.ProfilePhotoUploader;

import kotlin.Pair;

public final class IcebreakerViewModel extends IcebreakerBaseViewModel {
	/**
	 * Assigned by LoadConfigContinuation; reading it through getIcebreakerConfig before then
	 * throws.
	 */
	public IcebreakerDto _initConfigIcebreaker;

	@Override
	public final IcebreakerDto getIcebreakerConfig() {
		if (_initConfigIcebreaker != null) {
			return _initConfigIcebreaker;
		}
		Intrinsics.throwUninitializedPropertyAccessException("_initConfigIcebreaker");
		throw null;
	}

	@Override
	public final void loadConfig() {
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadConfigContinuation(this, null));
	}

	@Override
	public final void emitEvent(Pair error, boolean loading, boolean success) {
		Intrinsics.checkNotNullParameter(error, "error");
		// Only the nickname matters here. For example, a nickname of spaces gives false, and any
		// visible character gives true.
		boolean activeSaveChanges = !StringsKt.isBlank(((IcebreakerProfileState) profileState.getValue()).nickname);
		IcebreakerProfileEvents events = new IcebreakerProfileEvents(loading, error, success, activeSaveChanges);
		eventsState.setValue(events);
	}

	/**
	 * Unlike the edit view model, the constructor does not call loadConfig. A caller must call it
	 * before updateProfileState, which reads the config.
	 */
	public IcebreakerViewModel(IcebreakerRepository icebreakerRepository, ProfilePhotoUploader saveBase64Repository, SettingsRepository settingsRepository) {
		super(icebreakerRepository, saveBase64Repository, settingsRepository);
	}

}
