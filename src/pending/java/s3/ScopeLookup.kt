/*
 * Resolves one preferences store from the Koin scope the ProviderHolder supplies: index 0 gives
 * ChatPreferences, 1 gives WorkoutPreferences, and any other index gives ForegroundPreferences.
 */
package s3

import ki.KoinRegistry
import kotlin.jvm.internal.Lambda

class ScopeLookup(
    @JvmField val `$scope`: app.providers.ProviderHolder,
    @JvmField val `$index`: Int,
) : Lambda<Any?>(0), rh.ActionCallback {
    override fun invoke(): Any? = when (`$index`) {
        // The provider's value is read and cast to KoinRegistry on every call, so the lookup uses
        // whatever registry the holder has when invoke runs.
        0 -> (`$scope`.getProvider().value as KoinRegistry).scope.get(
            null,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.storage.ChatPreferences::class.java),
            null
        )
        1 -> (`$scope`.getProvider().value as KoinRegistry).scope.get(
            null,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.storage.WorkoutPreferences::class.java),
            null
        )
        else -> (`$scope`.getProvider().value as KoinRegistry).scope.get(
            null,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.storage.ForegroundPreferences::class.java),
            null
        )
    }
}
