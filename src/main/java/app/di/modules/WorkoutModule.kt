package app.di.modules

import app.calendar.ActivityEditViewModel
import app.calendar.CalendarViewModel
import app.data.repository.CalendarRepository
import app.workout.program.ProgramViewModelImpl
import app.workout.ui4.MyTrainingViewModel
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import repository.ExerciseRepository
import repository.WorkoutRepository
import viewmodels.LoginViewModel
import workoutviewmodels.CreateWorkoutViewModel
import workoutviewmodels.DetailExerciseViewModel
import workoutviewmodels.ExerciseFilterConfig
import workoutviewmodels.FilterByWorkoutsViewModel
import workoutviewmodels.ReorderSuperSerieViewModel

/**
 * The workout screens' Koin definitions: the workout repositories (over the WorkoutApi that
 * NetworkModule provides) and the view models of the screens that are in the build.
 */
val workoutModule = module {
    single { WorkoutRepository(get(), get()) }
    single { ExerciseRepository(get(), get()) }
    single { CalendarRepository(get(), get()) }
    viewModel { CalendarViewModel(get(), get()) }
    single<app.activity.ActivityRepository> { app.activity.ActivityAssociationRepository(androidContext(), get(), get()) }
    viewModel { activity.calendar.DailyActivityViewModel(get(), get()) }
    viewModel { ActivityEditViewModel(get(), get()) }
    viewModel { FilterByWorkoutsViewModel(get()) }
    viewModel { (exercise: WorkoutExerciseItem?, origin: WorkoutMobileOrigin) -> DetailExerciseViewModel(exercise, origin) }
    viewModel { (superserie: WorkoutSuperSerieItem) -> ReorderSuperSerieViewModel(superserie, get(), LoginViewModel.Branding(androidContext())) }
    single { ExerciseFilterConfig() }
    viewModel { (deletedMessage: String) -> CreateWorkoutViewModel(deletedMessage, get(), get(), get(), androidContext()) }
    single { app.coroutine.MachinesRepository(androidContext(), get()) }
    viewModel { (workoutId: String, origin: WorkoutMobileOrigin) -> app.workout.ui4.WorkoutViewModel(workoutId, origin, get(), get(), get()) }
    viewModel { (workoutId: String) -> app.workout.ui4.WorkoutCreateViewModel(workoutId, get(), get(), get()) }
    viewModel { (workoutId: String, origin: WorkoutMobileOrigin) -> seeworkout.SeeWorkoutViewModel(workoutId, origin, get(), get(), get(), get()) }
    viewModel { (programId: String) -> ProgramViewModelImpl(programId, get(), get(), get()) }
    viewModel { MyTrainingViewModel(get()) }
    viewModel { calendarevent.CalendarEventViewModel(get()) }
    viewModel { (idExercise: String) -> app.workout.ui4.ExerciseHistoryViewModel(androidContext(), get(), get(), idExercise) }
    viewModel { (exerciseOption: util.ExerciseOption?) -> exercisebank.ExerciseBankViewModel(exerciseOption, get(), get()) }
    viewModel { assign.AssignWorkoutViewModel(get()) }
}
