/*
 * Shared profile-editing logic for icebreaker screens. It holds the repositories, a state flow of
 * IcebreakerProfileState and a state flow of IcebreakerProfileEvents. Subclasses supply the loaded
 * config through getIcebreakerConfig and decide how events are built in emitEvent.
 * updateProfileState merges the given fields into the current state, publishes the new state, and
 * then emits a default event so the event flow follows the new state. The static WithDefaults
 * helpers take a bit mask in which each set bit swaps an argument for its default before
 * delegating.
 */
package app.icebreaker3;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import app.core.repository.SettingsRepository;
import app.icebreaker4.IcebreakerRepository;
import photo.ProfilePhotoUploader;
import customapp.CustomAppRepository;

import kotlin.Pair;

/** @description Class with base logic for manage profile in icebreaker. */
public abstract class IcebreakerBaseViewModel extends ViewModel {

	public final IcebreakerRepository icebreakerRepository;

	public final ProfilePhotoUploader saveBase64Repository;

	public final SettingsRepository settingsRepository;

	public final CustomAppRepository customAppRepository;

	public final MutableStateFlow profileState;

	public final MutableStateFlow eventsState;

	/**
	 * When non-null, this picked photo replaces the state's urlPhoto on every updateProfileState
	 * call.
	 */
	public Uri photoUri;

	public abstract IcebreakerDto getIcebreakerConfig();

	public abstract void loadConfig();

	/**
	 * A null argument means keep the current value: each one falls back to the matching field of
	 * the current profile state. Because the method calls getIcebreakerConfig, the subclass's
	 * config must already be loaded, or the call throws.
	 */
	public final void updateProfileState(String nickname, String instagram, String tiktok, Boolean showMyPublicProfile) {
		Object photo = photoUri;
		if (photo == null) {
			photo = ((IcebreakerProfileState) profileState.getValue()).urlPhoto;
		}
		if (nickname == null) {
			nickname = ((IcebreakerProfileState) profileState.getValue()).nickname;
		}
		if (instagram == null) {
			instagram = ((IcebreakerProfileState) profileState.getValue()).instagram;
		}
		if (tiktok == null) {
			tiktok = ((IcebreakerProfileState) profileState.getValue()).tiktok;
		}
		boolean showMyPublicProfileState;
		if (showMyPublicProfile != null) {
			showMyPublicProfileState = showMyPublicProfile.booleanValue();
		}
		else {
			showMyPublicProfileState = ((IcebreakerProfileState) profileState.getValue()).showMyPublicProfile;
		}

		// initPublicName is always read again from the config, not carried over from the state; a
		// missing public name becomes an empty string.
		String initPublicName = getIcebreakerConfig().getPublicName();
		if (initPublicName == null) {
			initPublicName = "";
		}

		profileState.setValue(new IcebreakerProfileState(photo, nickname, instagram, tiktok, showMyPublicProfileState, initPublicName));
		// Mask 7 clears loading and success and passes a (false, null) no-error pair, so the
		// subclass recomputes activeSaveChanges against the state just published.
		emitEventWithDefaults(this, false, false, null, 7);
	}

	public abstract void emitEvent(Pair error, boolean loading, boolean success);

	public IcebreakerBaseViewModel(	IcebreakerRepository icebreakerRepository,
									ProfilePhotoUploader saveBase64Repository,
									SettingsRepository settingsRepository) {
		super();
		CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
		Intrinsics.checkNotNullParameter(icebreakerRepository, "icebreakerRepository");
		Intrinsics.checkNotNullParameter(saveBase64Repository, "saveBase64Repository");
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
		this.icebreakerRepository = icebreakerRepository;
		this.saveBase64Repository = saveBase64Repository;
		this.settingsRepository = settingsRepository;
		this.customAppRepository = customAppRepository;
		// Mask 63 sets every default bit: the photo becomes null, and nickname, instagram, tiktok
		// and initPublicName become empty strings, with visibility false.
		profileState = StateFlowKt.MutableStateFlow(new IcebreakerProfileState(null, null, false, null, 63));
		// Mask 15 includes bit 1, so loading starts false, with no error, no success and saving
		// disabled.
		eventsState = StateFlowKt.MutableStateFlow(new IcebreakerProfileEvents(false, 15));
	}

	/** updateProfileStateWithDefaults under the name the shared content lambda calls it by. */
	public static void updateState(IcebreakerBaseViewModel viewModel, String nickname, String instagram, String tiktok, Boolean showMyPublicProfile, int mask) {
		updateProfileStateWithDefaults(viewModel, nickname, instagram, tiktok, showMyPublicProfile, mask);
	}

	/**
	 * Bits 1, 2, 4 and 8 null out nickname, instagram, tiktok and visibility, which
	 * updateProfileState then reads as keep current. For example, mask 14 changes only the
	 * nickname.
	 */
	public static void updateProfileStateWithDefaults(IcebreakerBaseViewModel viewModel, String nickname, String instagram, String tiktok, Boolean showMyPublicProfile, int mask) {
		if ((mask & 1) != 0) {
			nickname = null;
		}

		if ((mask & 2) != 0) {
			instagram = null;
		}

		if ((mask & 4) != 0) {
			tiktok = null;
		}

		if ((mask & 8) != 0) {
			showMyPublicProfile = null;
		}

		viewModel.updateProfileState(nickname, instagram, tiktok, showMyPublicProfile);
	}

	/**
	 * Bit 4 replaces error with a (false, null) pair, the no-error value; emitEvent
	 * implementations reject a null error.
	 */
	public static void emitEventWithDefaults(IcebreakerBaseViewModel viewModel, boolean loading, boolean success, Pair error, int mask) {
		if ((mask & 1) != 0) {
			loading = false;
		}

		if ((mask & 2) != 0) {
			success = false;
		}

		if ((mask & 4) != 0) {
			error = new Pair(Boolean.FALSE, null);
		}

		viewModel.emitEvent(error, loading, success);
	}
}
