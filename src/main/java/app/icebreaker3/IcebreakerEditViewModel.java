/*
 * Edit-mode icebreaker view model. When it is built, it marks the event flow as loading and starts
 * loading the saved config in the view model's coroutine scope through EditLoadConfigContinuation.
 * Its events allow saving only when the nickname is not blank and at least one profile field
 * differs from the loaded config.
 */
package app.icebreaker3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import app.core.repository.SettingsRepository;
import app.icebreaker4.IcebreakerRepository;
import kotlin.text.StringsKt;
import photo.ProfilePhotoUploader;

import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import kotlin.Pair;

public final class IcebreakerEditViewModel extends IcebreakerBaseViewModel {
	/**
	 * Reading this through getIcebreakerConfig before it is assigned throws an
	 * uninitialized-property exception.
	 */
	public IcebreakerDto _initConfigIcebreaker;

	public final IcebreakerRepository _icebreakerSource;

	@Override
	public final IcebreakerDto getIcebreakerConfig() {
		if (_initConfigIcebreaker != null) {
			return _initConfigIcebreaker;
		}
		// This call always throws; the following throw null only satisfies the compiler's need for
		// a return path.
		Intrinsics.throwUninitializedPropertyAccessException("_initConfigIcebreaker");
		throw null;
	}

	@Override
	public final void loadConfig() {
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditLoadConfigContinuation(this, null));
	}

	@Override
	public final void emitEvent(Pair error, boolean loading, boolean success) {
		Intrinsics.checkNotNullParameter(error, "error");
		IcebreakerProfileState value = (IcebreakerProfileState) profileState.getValue();
		// A blank nickname disables saving outright. Otherwise, any difference in public name,
		// avatar, tiktok, instagram or visibility enables it. For example, if the fields are
		// unchanged but urlPhoto holds a newly picked Uri, it is not equal to the config avatar,
		// so saving is enabled.
		boolean activeSaveChanges = !StringsKt.isBlank(value.nickname) && (!Intrinsics.areEqual(getIcebreakerConfig().getPublicName(), value.nickname) || !Intrinsics.areEqual(getIcebreakerConfig().getAvatar(), value.urlPhoto) || !Intrinsics.areEqual(getIcebreakerConfig().getTiktok(), value.tiktok) || !Intrinsics.areEqual(getIcebreakerConfig().getInstagram(), value.instagram) || getIcebreakerConfig().isVisiblePublicProfile() != value.showMyPublicProfile);
		IcebreakerProfileEvents events = new IcebreakerProfileEvents(loading, error, success, activeSaveChanges);
		eventsState.setValue(events);
	}

	public IcebreakerEditViewModel(SettingsRepository settingsRepository, IcebreakerRepository icebreakerRepository, ProfilePhotoUploader saveBase64Repository) {
		super(icebreakerRepository, saveBase64Repository, settingsRepository);
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		Intrinsics.checkNotNullParameter(icebreakerRepository, "icebreakerRepository");
		Intrinsics.checkNotNullParameter(saveBase64Repository, "saveBase64Repository");
		// This is the same repository object passed to the base class, kept under a second field.
		_icebreakerSource = icebreakerRepository;
		// Loading is set to true before loadConfig runs, so the screen starts in a loading state
		// until a later event replaces it.
		eventsState.setValue(new IcebreakerProfileEvents(true, new Pair(Boolean.FALSE, null), false, false));
		loadConfig();
	}

}
