/*
 * Groups Koin factory registrations for the settings screens into nine numbered sets, and each
 * ModuleDefinitions instance applies exactly one set to the Module it is invoked with. Because the
 * class is a (Module) -> Unit, a companion instance can be passed wherever a module-builder lambda
 * is expected, and invoke just forwards to defineModules. The index fixed at construction picks
 * the branch of the when, so one function body serves every set. Every registration is a factory,
 * so each request yields a new object, and each get() argument is resolved from the definitions
 * loaded when that object is built.
 */
package app.di3

import app.core.coroutines.UniqueIdDeviceRepository
import app.core.repository.ChangeLanguageRepository
import app.core.repository.ChangePasswordRepository
import app.core.repository.DataDownloadSettingsRepositoryImpl
import app.core.repository.LogoutRepository
import app.core.repository.NotificationNoticesSettingsRepository
import app.core.repository.PersonalDataRepositoryImpl
import app.core.storage.BasculeConfigPreferences
import app.core.storage.SessionPreferences
import app.coroutine3.CheckPropertyPermissionRepository
import app.coroutine3.DeleteAccountRepository
import ui.settings.ChangePasswordViewModel
import ui.settings.DataDownloadSettingsViewModel
import ui.settings.DeleteAccountViewModel
import ui.settings.LanguageViewModel
import ui.settings.MeasureUnitViewModel
import ui.settings.NotificationNoticesViewModel
import ui.settings.PermissionViewModel
import ui.settings.RegionalConfigViewModel
import ui.settings.SessionViewModel
import bascule.BasculeConfigRepository
import org.koin.core.module.Module
import viewmodel.state.BaseSettingsViewModel
import viewmodel.state.UserInvitedCorporateViewModel

/**
 * index never changes after construction; 0 to 7 pick a labelled set, and any other value,
 * including the 8 used by sessionModule or a negative number, falls to the session set in the else
 * branch.
 */
class ModuleDefinitions(private val index: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        defineModules(module)
    }

    /**
     * Only registers definitions; no repository or view model is constructed here, because each
     * factory lambda runs later, when Koin resolves that type.
     */
    fun defineModules(module: Module) {
        when (index) {
            // Change Language Module
            0 -> {
                module.factory { ChangeLanguageRepository(get()) }
                module.factory { UniqueIdDeviceRepository() }
                module.factory {
                    // appHelper has no definition in this set, so get() takes it from whichever
                    // loaded module provides that type, and resolution fails when the view model
                    // is requested if none does.
                    LanguageViewModel(
                        appHelper = get(),
                        uniqueIdDeviceRepository = get()
                    )
                }
            }

            // Bascule Settings Module
            1 -> {
                module.factory { BasculeConfigPreferences() }
                // Each get() is matched by the parameter's type when the factory runs, so the
                // order of these three registrations does not affect resolution.
                module.factory { BasculeConfigRepository(get()) }
                module.factory { MeasureUnitViewModel(get()) }
            }

            // Chanage Password Module
            2 -> {
                module.factory { ChangePasswordRepository() }
                module.factory { ChangePasswordViewModel(get()) }
            }

            // Data download Module
            3 -> {
                module.factory { DataDownloadSettingsRepositoryImpl() }
                // Twelve arguments are resolved by get(), but only
                // DataDownloadSettingsRepositoryImpl is defined in this set; the rest must come
                // from other loaded definitions at the moment this view model is requested.
                module.factory {
                    DataDownloadSettingsViewModel(
                        appHelper = get(),
                        downloadBaseData = get(),
                        eventBus = get(),
                        networkRepository = get(),
                        replaceExerciseAction = get(),
                        userRepository = get(),
                        dataDownloadUseCase = get(),
                        okRepository = get(),
                        regionalConfigurationUseCase = get(),
                        datasetRepository = get(),
                        downloadFonts = get(),
                        fontsRepository = get()
                    )
                }
            }

            // Delete Account Repository
            4 -> {
                module.factory { DeleteAccountRepository() }
                module.factory {
                    DeleteAccountViewModel(
                        userRepository = get(),
                        repository = get()
                    )
                }
            }

            // Notification notices module
            5 -> {
                module.factory { NotificationNoticesSettingsRepository() }
                module.factory {
                    NotificationNoticesViewModel(
                        repository = get(),
                        apiErrorMapper = get(),
                        appHelper = get(),
                        appInfo = get()
                    )
                }
            }

            // This index has no label; it is the set regionalConfigModule selects, pairing the
            // personal-data repository with RegionalConfigViewModel.
            6 -> {
                module.factory {
                    PersonalDataRepositoryImpl(
                        dataSource = get()
                    )
                }
                module.factory {
                    RegionalConfigViewModel(
                        userRepository = get(),
                        apiErrorMapper = get(),
                        personalDataRepositoryImpl = get()
                    )
                }
            }

            // Permission MOdule
            7 -> {
                module.factory { CheckPropertyPermissionRepository() }
                module.factory { UniqueIdDeviceRepository() }
                module.factory {
                    PermissionViewModel(
                        checkPropertyPermissionRepository = get(),
                        uniqueIdDeviceRepository = get()
                    )
                }
            }

            // Session Module
            else -> {
                // Every index outside 0 to 7 lands here, so this is also what an unexpected index
                // produces. It registers three view models but only two local factories;
                // SessionViewModel alone takes fourteen get() arguments, all resolved by type when
                // it is created.
                module.factory { SessionPreferences() }
                module.factory { LogoutRepository() }
                module.factory {
                    SessionViewModel(
                        appHelper = get(),
                        logoutRepository = get(),
                        sharedPreferences = get(),
                        dataSource = get(),
                        workoutDownloadRepository = get(),
                        personalInfoRepository = get(),
                        bodyWeightRepository = get(),
                        workoutProgramRepository = get(),
                        datasetRepository = get(),
                        preferencesHelper = get(),
                        macronutrientRepository = get(),
                        nutritionPlansRepository = get(),
                        okRepository = get(),
                        ioDispatcher = get()
                    )
                }
                module.factory {
                    UserInvitedCorporateViewModel(
                        invitedRepositoryImpl = get(),
                        userRepository = get()
                    )
                }
                module.factory {
                    BaseSettingsViewModel(
                        networkCheck = get(),
                        appHelper = get(),
                        appInfo = get()
                    )
                }
            }
        }
    }

    /**
     * Nine instances, one per set, created once with the companion; only the index differs, and
     * sessionModule's 8 reaches the else branch.
     */
    companion object {
        val changeLanguageModule = ModuleDefinitions(0)
        val basculeSettingsModule = ModuleDefinitions(1)
        val changePasswordModule = ModuleDefinitions(2)
        val dataDownloadModule = ModuleDefinitions(3)
        val deleteAccountModule = ModuleDefinitions(4)
        val notificationNoticesModule = ModuleDefinitions(5)
        val regionalConfigModule = ModuleDefinitions(6)
        val permissionModule = ModuleDefinitions(7)
        val sessionModule = ModuleDefinitions(8)
    }
}
