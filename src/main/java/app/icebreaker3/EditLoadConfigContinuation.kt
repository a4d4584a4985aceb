package app.icebreaker3

import app.result.Failure
import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the member's saved icebreaker configuration from the server and publishes it as the
 * profile state of the edit screen. A failed load keeps the config unset and reports the error.
 */
class EditLoadConfigContinuation(
    private val owner: IcebreakerEditViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = owner._icebreakerSource.getIcebreaker()) {
            is SuccessResult -> {
                val config = result.data
                owner._initConfigIcebreaker = config
                owner.profileState.value = IcebreakerProfileState(
                    config.avatar,
                    config.publicName ?: "",
                    config.instagram ?: "",
                    config.tiktok ?: "",
                    config.isVisiblePublicProfile,
                    config.publicName ?: "",
                )
                IcebreakerBaseViewModel.emitEventWithDefaults(owner, false, false, null, 7)
            }
            is Failure -> owner.eventsState.value =
                IcebreakerProfileEvents(false, Pair(true, result.error), false, false)
            else -> {}
        }
    }
}
