/*
 * Registers Koin factories for the weight and health-test repositories, plus viewModel definitions
 * for the weight, health-test, Health Connect and unit-setting screens. Each get() is resolved by
 * type when the instance is created, from the other modules started with this one, so this module
 * only works when loaded alongside them. Factories give a new repository on every injection. The
 * viewModel entries give each screen an instance kept in its ViewModelStore.
 */
package app.config6

import app.healthtest.BloodPressureViewModel
import healthdata.HealthTestRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import weight.ManualRegisterWeightViewModel
import weightrepository.ManualRegisterWeightRepository

/**
 * The definitions of the weight and health-test screens that run (WeightKoinModule's own factories
 * still name classes that are missing). SettingsRepository and CustomAppRepository come from startModule, APIs and
 * preferences from the network and storage modules.
 */
val weightScreensModule = module {
    // A new instance is made per request, and its four arguments are matched by constructor
    // parameter type.
    factory { ManualRegisterWeightRepository(get(), get(), get(), get()) }
    // The health-test view models below that take this type get a fresh repository each, not a
    // shared one.
    factory { HealthTestRepository(get(), get(), get(), get(), get()) }

    // The number of get() calls must match each constructor. A type with no definition fails when
    // the screen first asks for its view model, not when the module loads.
    viewModel { ManualRegisterWeightViewModel(get(), get()) }
    viewModel { BloodPressureViewModel(get(), get(), get()) }
    viewModel { app.healthtest.WeighingHistoryViewModel(get(), get()) }
    viewModel { app.healthtest.StrengthTestViewModel(get(), get(), get()) }
    viewModel { app.healthtest.VO2TestViewModel(get(), get(), get()) }
    viewModel { app.healthtest.HealthTestListViewModel(get(), get(), get()) }
    viewModel { app.healthtest.HealthTestDetailViewModel(get(), get(), get()) }
    viewModel { app.healthtest.HealthTestSummaryViewModel(get(), get(), get()) }
    // viewmodel, viewmodels and app.healthtest are separate packages, and each name must point at
    // the package its class lives in.
    viewModel { viewmodel.CooperViewModel(get(), get()) }
    viewModel { viewmodel.BloodPressureTestViewModel(get(), get()) }
    viewModel { viewmodel.FlexibilityTestViewModel(get(), get()) }
    viewModel { viewmodel.MicrofitViewModel(get(), get()) }
    viewModel { viewmodel.MeasurementsViewModel(get(), get()) }
    // This one takes a single dependency, unlike the other health-test view models.
    viewModel { app.healthtest.HealthTestActivityViewModel(get()) }
    viewModel { viewmodels.ScaleViewModel(get(), get(), get()) }
    viewModel { viewmodels.WeightViewModel(get(), get(), get(), get()) }
    viewModel { healthconnect.HealthConnectHomeViewModel(get(), get()) }
    viewModel { ui.settings.MeasureUnitViewModel(get(), get()) }
    // Removing any of these entries makes the matching screen's viewModel() lookup fail at
    // runtime, not at build time.
    viewModel { weight.CurrentWeightViewModel(get(), get()) }
}
