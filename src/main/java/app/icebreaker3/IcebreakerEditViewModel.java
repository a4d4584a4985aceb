package app.icebreaker3;

import app.common.util.KotlinRuntime;

import androidx.lifecycle.ViewModelKt;

import app.core.repository.SettingsRepository;
import app.icebreaker4.IcebreakerRepository;
import app.text.regex.StringUtils;
import photo.ProfilePhotoUploader;

import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import kotlin.Pair;

public final class IcebreakerEditViewModel extends IcebreakerBaseViewModel {
	public IcebreakerDto _initConfigIcebreaker;

	public final IcebreakerRepository _icebreakerSource;

	@Override
	public final IcebreakerDto getIcebreakerConfig() {
		// Throws until _initConfigIcebreaker is assigned, so emitEvent and anything else that
		// reads the config fails before loading finishes.
		if (_initConfigIcebreaker != null) {
			return _initConfigIcebreaker;
		}
		KotlinRuntime.throwUninitializedPropertyAccessException("_initConfigIcebreaker");
		throw null;
	}

	@Override
	public final void loadConfig() {
		KotlinRuntime.launch(ViewModelKt.getViewModelScope(this), null, null, new EditLoadConfigContinuation(this, null), 3);
	}

	@Override
	public final void emitEvent(Pair error, boolean loading, boolean success) {
		KotlinRuntime.checkNotNullParameter(error, "error");
		// The base constructor always seeds profileState, so this cast never sees null.
		IcebreakerProfileState value = (IcebreakerProfileState) profileState.getValue();
		// Saving is enabled only when the nickname is non-blank and at least one field differs
		// from the loaded config, such as a changed nickname or toggled visibility.
		boolean activeSaveChanges = !StringUtils.isBlank(value.nickname) && (!KotlinRuntime.areEqual(getIcebreakerConfig().getPublicName(), value.nickname) || !KotlinRuntime.areEqual(getIcebreakerConfig().getAvatar(), value.urlPhoto) || !KotlinRuntime.areEqual(getIcebreakerConfig().getTiktok(), value.tiktok) || !KotlinRuntime.areEqual(getIcebreakerConfig().getInstagram(), value.instagram) || getIcebreakerConfig().isVisiblePublicProfile() != value.showMyPublicProfile);
		IcebreakerProfileEvents events = new IcebreakerProfileEvents(loading, error, success, activeSaveChanges);
		eventsState.setValue(events);
	}

	public IcebreakerEditViewModel(SettingsRepository settingsRepository, IcebreakerRepository icebreakerRepository, ProfilePhotoUploader saveBase64Repository) {
		super(icebreakerRepository, saveBase64Repository, settingsRepository);
		KotlinRuntime.checkNotNullParameter(settingsRepository, "settingsRepository");
		KotlinRuntime.checkNotNullParameter(icebreakerRepository, "icebreakerRepository");
		KotlinRuntime.checkNotNullParameter(saveBase64Repository, "saveBase64Repository");
		_icebreakerSource = icebreakerRepository;
		// Replaces the idle event set by the base constructor, so the screen starts with
		// loading=true and error Pair(FALSE, null).
		eventsState.setValue(new IcebreakerProfileEvents(true, new Pair(Boolean.FALSE, null), false, false));
		// Runs last, after _icebreakerSource is assigned.
		loadConfig();
	}

}
