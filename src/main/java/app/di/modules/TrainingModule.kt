package app.di.modules

import app.calendar.RoutineViewModel
import app.obsalin.viewmodel.ExerciseDetailsViewModel
import app.training.viewmodel.AddExerciseViewModel
import app.training.viewmodel.AddOrReplaceViewModel
import app.training.viewmodel.EditSeriesViewModel
import app.training.viewmodel.ExerciseFilterViewModel
import app.training.viewmodel.HistoricalSessionsViewModel
import app.training.viewmodel.RoutineSessionViewModel
import app.training.viewmodel.SessionViewModel
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl
import df.ObsaLinViewModel
import df.SessionListViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import registerlog.RegisterActivityLogsViewModel
import repository.AddOrReplaceExerciseRepository
import repository.EditSeriesRepository
import repository.HistoricalSessionsRepository
import repository.TrainingRepository

/**
 * The training screens' Koin definitions: the training repositories (over the APIs NetworkModule
 * provides) and the view models of the sessions, workout, series, add-or-replace, self-training
 * and calendar-log screens. The calendar's register list passes its sub-filter (13 sports, else
 * activities) to ExerciseFilterViewModel, whose list counts by it; other passed parameters are not needed.
 */
val trainingModule = module {
    single { TrainingRepository(androidContext(), get()) }
    single { HistoricalSessionsRepository(androidContext(), get()) }
    single { EditSeriesRepository(androidContext(), get()) }
    single { AddOrReplaceExerciseRepository(androidContext(), get()) }
    viewModel { SessionViewModel(get(), get(), get()) }
    viewModel { HistoricalSessionsViewModel(get(), get()) }
    viewModel { RoutineSessionViewModel(get(), get()) }
    viewModel { EditSeriesViewModel(get(), get(), get()) }
    viewModel { AddOrReplaceViewModel(get(), get()) }
    viewModel { AddExerciseViewModel(get(), get()) }
    viewModel { app.assistants.CalendarFilterViewModel(get()) }
    viewModel { params -> ExerciseFilterViewModel(ElementsToAddOrReplace(FilterExerciseControl(subFilterId = params.getOrNull<Int>() ?: -1)), get(), get()) }
    viewModel { RoutineViewModel(get(), get()) }
    viewModel { ObsaLinViewModel(androidContext(), get(), get()) }
    viewModel { SessionListViewModel(androidContext(), get(), get()) }
    viewModel { ExerciseDetailsViewModel(androidContext(), get(), get(), get(), get()) }
    viewModel { RegisterActivityLogsViewModel(androidContext(), get(), get(), get()) }
}
