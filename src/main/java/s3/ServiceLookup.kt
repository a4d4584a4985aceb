/*
 * A zero-argument function object that, when invoked, fetches one dependency from the Koin
 * container reached through the held ComponentCallbacks, picking the type by the index given at
 * construction. Nothing is cached: each call to invoke looks the container up again and asks it
 * for the type. Several indices map to the same type, and any index outside 0 to 20 falls through
 * to the SettingsRepository lookup.
 */
package s3

import Qh.KoinAccess
import kotlin.jvm.internal.Lambda

/**
 * The component and the index are fixed once built, and the index alone decides which type invoke
 * returns.
 */
class ServiceLookup(
    @JvmField val `$componentCallbacks`: android.content.ComponentCallbacks,
    @JvmField val `$index`: Int,
) : Lambda<Any?>(0), rh.ActionCallback {
    /**
     * The lookup runs only when invoke is called, not at construction, so a type with no binding
     * in the container shows up at call time through the container's get.
     */
    override fun invoke(): Any? {
        val context = `$componentCallbacks`

        // Index to type: 0 gives TokenViewModel, 1 ForegroundPreferences, 6
        // ExerciseFilterViewModel, 13 AppComponent, 16 CentersRepository and 17 LoginRepository;
        // 2, 3, 8, 12, 14, 15, 18, 19 and 20 all give SettingsRepository, and 4, 5, 7, 9, 10 and
        // 11 all give CustomAppRepository.
        when (`$index`) {
            0 -> {
                // Each branch gets the container from the component, then requests the instance
                // bound to that branch's Kotlin class, with the other two arguments to get left
                // null.
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(token.TokenViewModel::class.java), null)
            }
            1 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.storage.ForegroundPreferences::class.java), null)
            }
            2 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.repository.SettingsRepository::class.java), null)
            }
            3 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.repository.SettingsRepository::class.java), null)
            }
            4 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(customapp.CustomAppRepository::class.java), null)
            }
            5 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(customapp.CustomAppRepository::class.java), null)
            }
            6 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Bd.ExerciseFilterViewModel::class.java), null)
            }
            7 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(customapp.CustomAppRepository::class.java), null)
            }
            8 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.repository.SettingsRepository::class.java), null)
            }
            9 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(customapp.CustomAppRepository::class.java), null)
            }
            10 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(customapp.CustomAppRepository::class.java), null)
            }
            11 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(customapp.CustomAppRepository::class.java), null)
            }
            12 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.repository.SettingsRepository::class.java), null)
            }
            13 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.questionnaire3.AppComponent::class.java), null)
            }
            14 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.repository.SettingsRepository::class.java), null)
            }
            15 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.repository.SettingsRepository::class.java), null)
            }
            16 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.repository.CentersRepository::class.java), null)
            }
            17 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.repository.LoginRepository::class.java), null)
            }
            18 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.repository.SettingsRepository::class.java), null)
            }
            19 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.repository.SettingsRepository::class.java), null)
            }
            20 -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.repository.SettingsRepository::class.java), null)
            }
            else -> {
                val scope = KoinAccess.getKoin(context)
                return scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.repository.SettingsRepository::class.java), null)
            }
        }
    }
}
