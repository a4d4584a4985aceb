package app.di.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import repository.ExerciseRepository
import repository.WorkoutRepository
import workoutviewmodels.FilterByWorkoutsViewModel

/**
 * The workout screens' Koin definitions: the workout repositories (over the WorkoutApi that
 * NetworkModule provides) and the view models of the screens that are in the build.
 */
val workoutModule = module {
    single { WorkoutRepository(get(), get()) }
    single { ExerciseRepository(get(), get()) }
    viewModel { FilterByWorkoutsViewModel(get()) }
}
