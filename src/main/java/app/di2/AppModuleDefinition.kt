package app.di2

import android.content.Context
import app.core.coroutines.UniqueIdDeviceRepository
import app.core.repository.CentersRepository
import app.core.repository.LoginRepository
import app.core.repository.ResetDataAccessRepository
import app.core.repository.SettingsRepository
import app.login.AccountUpdater
import app.login.CheckEmailViewModel
import app.login.ForgottenPasswordViewModel
import app.login.LoginNavigationViewModel
import app.login.LoginViewModel
import app.login.ProfileFormViewModel
import app.network.continuation.SignUpRepository
import app.register.data.RegisterRepository
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import definitions.DefinitionRegistry
import signup.SignUpApi

/**
 * Being a function of the module, an instance can be passed wherever a module setup block is
 * expected.
 */
class AppModuleDefinition : (hi.a_2) -> Unit {
    override fun invoke(module: hi.a_2) {
        // Every definition is registered in the root scope with kind 2 (factory)
        val rootScope = ki.a_2.c

        // Factories
        DefinitionRegistry.register(
            ei.b_2(rootScope, SignUpRepository::class, null, { _: ii.a_2 ->
                SignUpRepository(
                    a(null, Context::class, null) as Context,
                    a(null, RegisterRepository::class, null) as RegisterRepository,
                    a(null, SignUpApi::class, null) as SignUpApi
                )
            }, 2),
            module
        )

        DefinitionRegistry.register(
            ei.b_2(rootScope, UniqueIdDeviceRepository::class, null, { _: ii.a_2 ->
                a(null, Context::class, null)
                UniqueIdDeviceRepository()
            }, 2),
            module
        )

        // ViewModels
        DefinitionRegistry.register(
            ei.b_2(rootScope, CheckEmailViewModel::class, null, { _: ii.a_2 ->
                CheckEmailViewModel(
                    a(null, SignUpRepository::class, null) as SignUpRepository
                )
            }, 2),
            module
        )

        // Positional parameters: index 0 must be a String and index 1 a CenterRegisterInfo, in
        // that order. A missing or mistyped parameter fails when the factory runs, not here.
        DefinitionRegistry.register(
            ei.b_2(rootScope, AccountUpdater::class, null, { params: ii.a_2 ->
                AccountUpdater(
                    params.a(0, String::class) as String,
                    params.a(1, CenterRegisterInfo::class) as CenterRegisterInfo,
                    a(null, SignUpRepository::class, null) as SignUpRepository
                )
            }, 2),
            module
        )

        // Indexes 0 and 2 are both String, so swapping them passes the casts silently. Callers
        // must keep the order String, CenterRegisterInfo, String.
        DefinitionRegistry.register(
            ei.b_2(rootScope, ProfileFormViewModel::class, null, { params: ii.a_2 ->
                ProfileFormViewModel(
                    params.a(0, String::class) as String,
                    params.a(1, CenterRegisterInfo::class) as CenterRegisterInfo,
                    params.a(2, String::class) as String,
                    a(null, SignUpRepository::class, null) as SignUpRepository,
                    a(null, LoginRepository::class, null) as LoginRepository,
                    a(null, CentersRepository::class, null) as CentersRepository,
                    a(null, SettingsRepository::class, null) as SettingsRepository,
                    a(null, UniqueIdDeviceRepository::class, null) as UniqueIdDeviceRepository
                )
            }, 2),
            module
        )

        // No caller parameters; every dependency comes from the container, so each must already be
        // registered.
        DefinitionRegistry.register(
            ei.b_2(rootScope, LoginNavigationViewModel::class, null, { _: ii.a_2 ->
                LoginNavigationViewModel(
                    a(null, Context::class, null) as Context,
                    a(null, LoginRepository::class, null) as LoginRepository,
                    a(null, SettingsRepository::class, null) as SettingsRepository,
                    a(null, CentersRepository::class, null) as CentersRepository,
                    a(null, UniqueIdDeviceRepository::class, null) as UniqueIdDeviceRepository
                )
            }, 2),
            module
        )

        DefinitionRegistry.register(
            ei.b_2(rootScope, LoginViewModel::class, null, { _: ii.a_2 ->
                LoginViewModel(
                    a(null, LoginRepository::class, null) as LoginRepository,
                    a(null, UniqueIdDeviceRepository::class, null) as UniqueIdDeviceRepository
                )
            }, 2),
            module
        )

        DefinitionRegistry.register(
            ei.b_2(rootScope, ForgottenPasswordViewModel::class, null, { _: ii.a_2 ->
                ForgottenPasswordViewModel(
                    a(null, ResetDataAccessRepository::class, null) as ResetDataAccessRepository
                )
            }, 2),
            module
        )
    }

    companion object {
        /**
         * The instance holds no state, so one shared value serves every module that applies it.
         */
        val appModule: AppModuleDefinition = AppModuleDefinition()
    }
}
