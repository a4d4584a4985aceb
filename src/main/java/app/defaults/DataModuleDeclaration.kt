/*
 * Registers the Koin definitions for registration-token preferences, the diet, center and
 * conversation repositories, and the home screen's view model. Each factory builds a new instance
 * on every lookup. Dependencies used here but not declared, such as Context, RegisterTokenApi,
 * VersionPreferences, CenterPreferences, LoginRepository, CentersRepository and
 * SettingsRepository, must come from another module loaded into the same Koin application, or
 * creation fails when they are resolved.
 */
package app.defaults

import android.content.Context
import api.retrofit.RegisterTokenApi
import app.home3.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.core.repository.CenterRepository
import app.core.repository.CentersRepository
import app.core.repository.ConversationActiveRepository
import app.core.repository.DietRepository
import app.core.repository.LoginRepository
import app.core.repository.SettingsRepository
import app.core.storage.CenterPreferences
import app.core.storage.RegisterTokenPreferences
import app.core.storage.VersionPreferences

val dataModuleDeclaration = module {
    factory { RegisterTokenPreferences(get<Context>()) }

    factory {
        DietRepository(
            get<Context>(),
            get<RegisterTokenApi>(),
            get<RegisterTokenPreferences>(),
            get<VersionPreferences>(),
        )
    }

    // The bare get() calls take their type from the constructor parameter, so these resolve
    // whatever each constructor declares.
    factory { CenterRepository(get()) }
    factory { ConversationActiveRepository(get()) }

    // viewModel ties the instance to the owning screen's ViewModel lifecycle, so the seven
    // repositories and preferences are resolved once per view model, not per use.
    viewModel {
        HomeViewModel(
            get<CenterRepository>(),
            get<DietRepository>(),
            get<ConversationActiveRepository>(),
            get<CenterPreferences>(),
            get<LoginRepository>(),
            get<CentersRepository>(),
            get<SettingsRepository>()
        )
    }
}
