/*
 * Registers how the container builds the sign-up, login and profile screens and the repositories
 * they use. invoke wraps each constructor call in a BeanDefinition of kind Factory and passes it,
 * with the target module, to DefinitionRegistry.register. The lambdas run only when an instance is
 * requested. At that point they resolve their dependencies with get and cast them, and some also
 * read caller values from the ParametersHolder. So a dependency only has to be registered
 * somewhere in the container before the first request, not before this invoke runs.
 */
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
class AppModuleDefinition : (org.koin.core.module.Module) -> Unit {
    /**
     * Each register call gets the same module, so all eight definitions land in the one module
     * passed in. Because every kind is Factory, each request runs its lambda again and returns a
     * new instance rather than a cached one.
     */
    override fun invoke(module: org.koin.core.module.Module) {
        // Every definition is registered in the root scope with kind 2 (factory)
        val rootScope = ki.a_2.c

        // Factories
        DefinitionRegistry.register(
            org.koin.core.definition.BeanDefinition(rootScope, SignUpRepository::class, null, { _: org.koin.core.parameter.ParametersHolder ->
                SignUpRepository(
                    get<Any>(Context::class, null, null) as Context,
                    get<Any>(RegisterRepository::class, null, null) as RegisterRepository,
                    get<Any>(SignUpApi::class, null, null) as SignUpApi
                )
            }, org.koin.core.definition.Kind.Factory),
            module
        )

        // The three ViewModels that take a UniqueIdDeviceRepository resolve it through this
        // definition. Being a factory, each of those ViewModels receives its own new instance.
        DefinitionRegistry.register(
            org.koin.core.definition.BeanDefinition(rootScope, UniqueIdDeviceRepository::class, null, { _: org.koin.core.parameter.ParametersHolder ->
                get<Any>(Context::class, null, null)
                UniqueIdDeviceRepository()
            }, org.koin.core.definition.Kind.Factory),
            module
        )

        // ViewModels
        DefinitionRegistry.register(
            org.koin.core.definition.BeanDefinition(rootScope, CheckEmailViewModel::class, null, { _: org.koin.core.parameter.ParametersHolder ->
                CheckEmailViewModel(
                    get<Any>(SignUpRepository::class, null, null) as SignUpRepository
                )
            }, org.koin.core.definition.Kind.Factory),
            module
        )

        // Positional parameters: index 0 must be a String and index 1 a CenterRegisterInfo, in
        // that order. A missing or mistyped parameter fails when the factory runs, not here.
        DefinitionRegistry.register(
            org.koin.core.definition.BeanDefinition(rootScope, AccountUpdater::class, null, { params: org.koin.core.parameter.ParametersHolder ->
                AccountUpdater(
                    params.elementAt<Any>(0, String::class) as String,
                    params.elementAt<Any>(1, CenterRegisterInfo::class) as CenterRegisterInfo,
                    get<Any>(SignUpRepository::class, null, null) as SignUpRepository
                )
            }, org.koin.core.definition.Kind.Factory),
            module
        )

        // Indexes 0 and 2 are both String, so swapping them passes the casts silently. Callers
        // must keep the order String, CenterRegisterInfo, String.
        DefinitionRegistry.register(
            org.koin.core.definition.BeanDefinition(rootScope, ProfileFormViewModel::class, null, { params: org.koin.core.parameter.ParametersHolder ->
                ProfileFormViewModel(
                    params.elementAt<Any>(0, String::class) as String,
                    params.elementAt<Any>(1, CenterRegisterInfo::class) as CenterRegisterInfo,
                    params.elementAt<Any>(2, String::class) as String,
                    get<Any>(SignUpRepository::class, null, null) as SignUpRepository,
                    get<Any>(LoginRepository::class, null, null) as LoginRepository,
                    get<Any>(CentersRepository::class, null, null) as CentersRepository,
                    get<Any>(SettingsRepository::class, null, null) as SettingsRepository,
                    get<Any>(UniqueIdDeviceRepository::class, null, null) as UniqueIdDeviceRepository
                )
            }, org.koin.core.definition.Kind.Factory),
            module
        )

        // No caller parameters; every dependency comes from the container, so each must already be
        // registered.
        DefinitionRegistry.register(
            org.koin.core.definition.BeanDefinition(rootScope, LoginNavigationViewModel::class, null, { _: org.koin.core.parameter.ParametersHolder ->
                LoginNavigationViewModel(
                    get<Any>(Context::class, null, null) as Context,
                    get<Any>(LoginRepository::class, null, null) as LoginRepository,
                    get<Any>(SettingsRepository::class, null, null) as SettingsRepository,
                    get<Any>(CentersRepository::class, null, null) as CentersRepository,
                    get<Any>(UniqueIdDeviceRepository::class, null, null) as UniqueIdDeviceRepository
                )
            }, org.koin.core.definition.Kind.Factory),
            module
        )

        // Both arguments come from the container and none from the caller, so requesting this
        // ViewModel with parameters has no effect on what it receives.
        DefinitionRegistry.register(
            org.koin.core.definition.BeanDefinition(rootScope, LoginViewModel::class, null, { _: org.koin.core.parameter.ParametersHolder ->
                LoginViewModel(
                    get<Any>(LoginRepository::class, null, null) as LoginRepository,
                    get<Any>(UniqueIdDeviceRepository::class, null, null) as UniqueIdDeviceRepository
                )
            }, org.koin.core.definition.Kind.Factory),
            module
        )

        // ResetDataAccessRepository is not registered by this invoke, so it must already be in the
        // container when this ViewModel is first requested, or the get call fails at that point.
        DefinitionRegistry.register(
            org.koin.core.definition.BeanDefinition(rootScope, ForgottenPasswordViewModel::class, null, { _: org.koin.core.parameter.ParametersHolder ->
                ForgottenPasswordViewModel(
                    get<Any>(ResetDataAccessRepository::class, null, null) as ResetDataAccessRepository
                )
            }, org.koin.core.definition.Kind.Factory),
            module
        )
    }

    /**
     * Code can pass AppModuleDefinition.appModule directly as a module setup block, since the
     * class is a function of the module.
     */
    companion object {
        /**
         * The instance holds no state, so one shared value serves every module that applies it.
         */
        val appModule: AppModuleDefinition = AppModuleDefinition()
    }
}
