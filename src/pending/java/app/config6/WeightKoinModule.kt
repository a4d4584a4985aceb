/*
 * Registers the weight feature's dependencies with Koin. Each entry hands its scope and parameters
 * to a Definition kept in WeightModuleFactories, so construction details live there and this
 * module only chooses the lifecycle.
 */
package app.config6

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val WeightKoinModule = module {
    // Factory entries build a new instance on every request. The bound type comes from the
    // Definition, so WeightApiFactory supplies a HealthSummaryProvider.
    factory { WeightModuleFactories.WeightRepositoryFactory(this, it) }
    factory { WeightModuleFactories.WeightApiFactory(this, it) }
    factory { WeightModuleFactories.WeightFormatterFactory(this, it) }
    factory { WeightModuleFactories.WeightSyncFactory(this, it) }
    factory { WeightModuleFactories.HealthTestRepositoryFactory(this, it) }

    // viewModel entries instead tie each instance to an Android ViewModel owner.
    viewModel { WeightModuleFactories.WeightListViewModelFactory(this, it) }
    viewModel { WeightModuleFactories.WeightRecordsViewModelFactory(this, it) }
    viewModel { WeightModuleFactories.WeightCreateViewModelFactory(this, it) }
    viewModel { WeightModuleFactories.WeightEvolutionViewModelFactory(this, it) }
    viewModel { WeightModuleFactories.WeightSummaryViewModelFactory(this, it) }
    viewModel { WeightModuleFactories.WeightDetailViewModelFactory(this, it) }
    viewModel { WeightModuleFactories.BasculeViewModelFactory(this, it) }
    viewModel { WeightModuleFactories.MeasurementsProViewModelFactory(this, it) }
    viewModel { WeightModuleFactories.WeightChartViewModelFactory(this, it) }
    viewModel { WeightModuleFactories.WeightEditViewModelFactory(this, it) }
}
