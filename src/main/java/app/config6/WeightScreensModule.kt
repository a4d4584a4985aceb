package app.config6

import app.healthtest.BloodPressureViewModel
import healthdata.HealthTestRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import weight.ManualRegisterWeightViewModel
import weightrepository.ManualRegisterWeightApi
import weightrepository.ManualRegisterWeightRepository

/**
 * The definitions of the weight and health-test screens that run (WeightKoinModule's own factories
 * still name classes that are missing). APIs come from the network module's Retrofit.
 */
val weightScreensModule = module {
    factory { get<Retrofit>().create(ManualRegisterWeightApi::class.java) }
    factory { ManualRegisterWeightRepository(get(), get(), get(), get()) }
    factory { HealthTestRepository(get(), get(), get()) }

    viewModel { ManualRegisterWeightViewModel(get(), get()) }
    viewModel { BloodPressureViewModel(get(), get(), get()) }
}
