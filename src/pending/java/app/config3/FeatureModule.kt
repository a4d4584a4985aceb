/*
 * Registers the five definitions as Koin factories, so each request builds a new instance instead
 * of reusing one; dependencies are resolved at request time from whatever modules are loaded.
 */
package app.config3

import app.profile.ProfileFragmentViewModel
import app.profile.ProfileHeaderViewModel
import app.profile.ProfileViewModel
import app.util.coroutines.AvatarUploader
import health.HealthGraphicsPermissions
import org.koin.core.module.Module

internal val moduleInstance: Function1<Module, Unit> = {
    module: Module ->
    module.factory<HealthGraphicsPermissions>(definition = healthDefinition)
    module.factory<AvatarUploader>(definition = factoryDefinition)
    module.factory<ProfileHeaderViewModel>(definition = viewModelDefinition)
    module.factory<ProfileViewModel>(definition = secondViewModelDefinition)
    module.factory<ProfileFragmentViewModel>(definition = thirdViewModelDefinition)
}
