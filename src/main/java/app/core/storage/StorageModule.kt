package app.core.storage

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The app's preference stores, each over the application context, for the definitions that get()
 * them (HeaderInterceptor reads the session token and the selected centre from two of them). The
 * stores that an area's module declares itself are left to that module.
 */
val storageModule = module {
    factory { AccountsPreferences(androidContext()) }
    factory { AdsPreferences(androidContext()) }
    factory { BasculeConfigPreferences(androidContext()) }
    factory { BraveVanPreferences(androidContext()) }
    factory { CenterPreferences(androidContext()) }
    factory { DeviceIdPreferences(androidContext()) }
    factory { HealthSyncPreferences(androidContext()) }
    factory { InfoMessagePreferences(androidContext()) }
    factory { LoginPreferences(androidContext()) }
    factory { SelectedCenterPreferences(androidContext()) }
    factory { SettingsPreferences(androidContext()) }
    factory { TokenListPreferences(androidContext()) }
    factory { VersionPreferences(androidContext()) }
}
