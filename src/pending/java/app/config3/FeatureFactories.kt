/*
 * Defines Koin factory lambdas for health permissions, avatar uploads and three profile view
 * models. Each lambda receives the resolving Scope and any call parameters, pulls its constructor
 * dependencies from the scope with get, and returns a new instance; FeatureModule registers them.
 */
package app.config3

import android.content.Context
import api.retrofit.HealthPermissionProvider
import app.core.repository.CentersRepository
import app.core.repository.LoginRepository
import app.core.repository.SettingsRepository
import app.core.storage.LoginPreferences
import app.core.storage.SettingsPreferences
import app.home.data.CurrentWeightLoader
import app.profile.ProfileFragmentViewModel
import app.profile.ProfileHeaderViewModel
import app.profile.ProfileViewModel
import app.util.coroutines.AvatarUploader
import health.HealthGraphicsPermissions
import data.health.HealthManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import photo.ProfilePhotoUploader
import profile.ProfileAvatarApi
import ui.FragmentContext
import health.HealthSummaryProvider as HealthSummaryProviderApi

/**
 * scope.get throws when no definition for a requested type is loaded, so each listed dependency
 * must be registered in the running Koin setup.
 */
internal val healthDefinition: Function2<Scope, ParametersHolder, HealthGraphicsPermissions> = {
        scope: Scope, parametersHolder: ParametersHolder ->
    HealthGraphicsPermissions(
        scope.get<Context>(),
        scope.get<HealthPermissionProvider>(),
        scope.get<LoginPreferences>(),
    )
}

internal val factoryDefinition: Function2<Scope, ParametersHolder, AvatarUploader> = {
    scope: Scope, parametersHolder: ParametersHolder ->
    AvatarUploader(
        scope.get<Context>(),
        scope.get<SettingsPreferences>(),
        scope.get<ProfileAvatarApi>(),
        scope.get<ProfilePhotoUploader>(),
    )
}

internal val viewModelDefinition: Function2<Scope, ParametersHolder, ProfileHeaderViewModel> = {
        scope: Scope, parametersHolder: ParametersHolder ->
    ProfileHeaderViewModel(
        scope.get<SettingsRepository>(),
        scope.get<LoginRepository>(),
        scope.get<CentersRepository>(),
    )
}

/**
 * HealthSummaryProviderApi is an import alias of health.HealthSummaryProvider.
 */
internal val secondViewModelDefinition: Function2<Scope, ParametersHolder, ProfileViewModel> = {
        scope: Scope, parametersHolder: ParametersHolder ->
    ProfileViewModel(
        scope.get<Context>(),
        scope.get<CurrentWeightLoader>(),
        scope.get<HealthSummaryProviderApi>(),
        scope.get<SettingsRepository>(),
        scope.get<HealthManager>(),
    )
}

/**
 * The FragmentContext comes from the parameters passed at injection time, not from the scope;
 * component1 takes the first one, so a request that passes none fails.
 */
internal val thirdViewModelDefinition: Function2<Scope, ParametersHolder, ProfileFragmentViewModel> = {
        scope: Scope, parametersHolder: ParametersHolder ->
    ProfileFragmentViewModel(parametersHolder.component1<FragmentContext>())
}
