package app.config6

import app.core.repository.SettingsRepository
import app.healthtest.BloodPressureViewModel
import customapp.CustomAppRepository
import healthdata.HealthTestRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import weight.ManualRegisterWeightViewModel
import weightrepository.ManualRegisterWeightRepository

/**
 * The definitions of the weight and health-test screens that run (WeightKoinModule's own factories
 * still name classes that are missing; SettingsRepository's own module, app/di3, is not in yet).
 * APIs and preferences come from the network and storage modules.
 */
val weightScreensModule = module {
    factory { CustomAppRepository(get(), get()) }
    factory { SettingsRepository(get(), get(), get(), get(), get(), get()) }
    factory { ManualRegisterWeightRepository(get(), get(), get(), get()) }
    factory { HealthTestRepository(get(), get(), get()) }

    viewModel { ManualRegisterWeightViewModel(get(), get()) }
    viewModel { BloodPressureViewModel(get(), get(), get()) }
}
