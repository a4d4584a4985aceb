/*
 * Coroutine body launched by IcebreakerViewModel.loadConfig. It stores the name and avatar URL as
 * the owner's config, derives the first profile state from that config, and then emits a default
 * event. It never suspends, so it finishes in one invokeSuspend pass.
 */
package app.icebreaker3;

import kotlinx.coroutines.CoroutineScope;

import com.zalnerix.common.entities.api.BasicImage;
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/** Builds the initial icebreaker configuration from the user's settings and publishes it as profile state. */
public final class LoadConfigContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

	public final IcebreakerViewModel owner;

	public LoadConfigContinuation(IcebreakerViewModel owner, Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		// Each launch gets a fresh instance bound to the same owning view model.
		return new LoadConfigContinuation(this.owner, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		LoadConfigContinuation lambda = (LoadConfigContinuation) create((CoroutineScope) scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		lambda.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the coroutine is resumed with a failure result.
		ResultKt.throwOnFailure(result);
		IcebreakerViewModel viewModel = this.owner;
		String name = viewModel.settingsRepository.getPersonalData().getName();
		BasicImage image = new BasicImage(null, viewModel.settingsRepository.getAvatarUrl());
		// The config has to be assigned before the getIcebreakerConfig calls below, which would
		// otherwise throw.
		viewModel._initConfigIcebreaker = new IcebreakerDto(image, null, true, name, null);
		BasicImage avatar;
		// Only the URL is copied into a new BasicImage, so a missing avatar gives a BasicImage
		// with a null URL rather than a null photo.
		BasicImage photo = new BasicImage(null, (avatar = viewModel.getIcebreakerConfig().getAvatar()) != null ? avatar.getUrl() : null);
		String publicName = viewModel.getIcebreakerConfig().getPublicName();
		String nickname = publicName == null ? "" : publicName;
		String initPublicName = viewModel.getIcebreakerConfig().getPublicName();
		String initName = initPublicName == null ? "" : initPublicName;
		// Mask 12 sets none of the default bits the constructor checks, so photo, nickname,
		// visibility true and initName are all kept.
		IcebreakerProfileState state = new IcebreakerProfileState(photo, nickname, true, initName, 12);
		viewModel.profileState.setValue(state);
		// Emitted after the state is set, so activeSaveChanges is computed from the new nickname.
		IcebreakerBaseViewModel.emitEventWithDefaults(viewModel, false, false, null, 7);
		return Unit.INSTANCE;
	}
}
