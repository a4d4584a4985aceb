/*
 * Holds the Koin Definition lambdas that WeightKoinModule uses to build repositories, a formatter
 * and view models. Inside a lambda, every get() asks the current scope for the type its
 * constructor parameter expects. Each such type must therefore be registered in the Koin graph, or
 * resolution fails when the definition runs. Two definitions also read caller-supplied parameters
 * by destructuring, which fixes the order and type of what callers must pass.
 */
package app.config6

import android.content.Context
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import formatters.WeightFormatter
import healthtest.HealthTestRepository
import coroutine.continuations.MeasurementsProRepository
import measurements.MeasurementsProRepositoryImpl
import org.koin.core.definition.Definition
import app.core.storage.InfoMessagePreferences
import repositories.HealthSummaryProvider
import repositories.ManualRegisterWeightRepository
import repositories.WeightDataSource
import app.core.repository.SettingsRepository
import summary.WeightSummaryViewModel
import weight.BasculeViewModel
import weight.CurrentWeightViewModel
import weight.ManualRegisterWeightViewModel
import viewmodels.MeasureEditViewModel
import viewmodels.MeasureExecutionViewModel
import viewmodels.MeasurementsProViewModel
import weight.WeightDetailViewModel
import viewmodels.WeightEvolutionViewModel
import weight.WeightHistoryViewModel

object WeightModuleFactories {
    val WeightRepositoryFactory: Definition<ManualRegisterWeightRepository> = {
        ManualRegisterWeightRepository(get(), get(), get(), get())
    }

    val WeightApiFactory: Definition<HealthSummaryProvider> = {
        HealthSummaryProvider(get(), get(), get())
    }

    /**
     * Takes no dependencies, so it never touches the graph.
     */
    val WeightFormatterFactory: Definition<WeightFormatter> = {
        WeightFormatter()
    }

    /**
     * Declared as the MeasurementsProRepository interface while building
     * MeasurementsProRepositoryImpl, so consumers must request the interface type to get this
     * instance.
     */
    val WeightSyncFactory: Definition<MeasurementsProRepository> = {
        MeasurementsProRepositoryImpl(get(), get(), get(), get())
    }

    val HealthTestRepositoryFactory: Definition<HealthTestRepository> = {
        HealthTestRepository(get(), get(), get())
    }

    val WeightListViewModelFactory: Definition<ManualRegisterWeightViewModel> = {
        ManualRegisterWeightViewModel(get(), get(), get())
    }

    val WeightRecordsViewModelFactory: Definition<WeightHistoryViewModel> = {
        WeightHistoryViewModel(get(), get(), get(), get(), get())
    }

    val WeightCreateViewModelFactory: Definition<MeasureExecutionViewModel> = {
        MeasureExecutionViewModel(get(), get(), get())
    }

    /**
     * Destructuring requires the caller to pass a WeightData as the first parameter, or Koin fails
     * before any dependency is resolved.
     */
    val WeightEvolutionViewModelFactory: Definition<WeightEvolutionViewModel> = { (data: WeightData) ->
        // Resolves the dependencies before creating the view model.
        get<ManualRegisterWeightRepository>()
        get<SettingsRepository>()
        WeightEvolutionViewModel()
    }

    val WeightSummaryViewModelFactory: Definition<WeightSummaryViewModel> = {
        // Resolves the dependencies before creating the view model.
        get<Context>()
        get<InfoMessagePreferences>()
        get<WeightDataSource>()
        WeightSummaryViewModel()
    }

    val WeightDetailViewModelFactory: Definition<WeightDetailViewModel> = {
        WeightDetailViewModel(get(), get())
    }

    val BasculeViewModelFactory: Definition<BasculeViewModel> = {
        BasculeViewModel(get())
    }

    /**
     * The WeightDataPro taken from the first caller parameter goes straight into the constructor,
     * and the other two arguments come from the graph.
     */
    val MeasurementsProViewModelFactory: Definition<MeasurementsProViewModel> = { (pro: WeightDataPro) ->
        MeasurementsProViewModel(pro, get(), get())
    }

    val WeightChartViewModelFactory: Definition<CurrentWeightViewModel> = {
        CurrentWeightViewModel(get(), get())
    }

    val WeightEditViewModelFactory: Definition<MeasureEditViewModel> = {
        MeasureEditViewModel(get(), get(), get())
    }
}
