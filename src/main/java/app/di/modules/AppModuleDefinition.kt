package app.di.modules

import app.core.storage.ExercisesBankPreferences
import app.core.storage.WorkoutPreferences
import app.coroutine.MachinesRepository
import app.data.ExerciseRepository
import app.data.ProgramDataSource
import app.data.ProgramLocalSource
import app.data.WorkoutRepository
import app.exercise.ExerciseFilterViewModel
import app.exercise.ExerciseSearchViewModel
import app.exercisebank.ExerciseBankViewModel
import app.exercisebank.ExerciseDetailViewModel
import app.progress.ProgressViewModel
import app.resume.HomeResumeViewModel
import app.schedule.ScheduleViewModel
import app.workout.WorkoutHomeViewModel
import app.workout.item.WorkoutDetailViewModel
import app.workout.items.ClockHelper
import app.workout.items.DeleteProgramUseCase
import app.workout.items.FetchProgramUseCase
import app.workout.items.ProgramMetricsUseCase
import app.workout.items.SaveProgramUseCase
import app.workout.items.WorkoutItemOps
import app.workout.ui4.FilterState
import app.workout.ui4.MyTrainingViewModel
import app.workout.ui4.ProgramItemViewModel
import app.workout.ui4.ProgramListViewModel
import app.workout.ui4.SerieEditViewModel
import app.workout.ui4.SessionViewModel
import app.workout.ui4.TimerViewModel
import app.workout.ui4.WorkoutCardViewModel
import app.workout.ui4.WorkoutCreateViewModel
import app.workout.ui4.WorkoutEditViewModel
import app.workout.ui4.WorkoutListViewModel
import app.workout.ui4.WorkoutSelectionViewModel
import app.workout.ui4.WorkoutSerieViewModel
import app.workout.ui4.WorkoutSessionViewModel
import app.workout.ui4.WorkoutSetViewModel
import app.workout.ui4.WorkoutSummaryViewModel
import app.workout.ui4.WorkoutViewModel
import util.DefinitionHelpers

// Registers every definition of the module; all are factory-style except two singletons
class AppModuleDefinition : Function1<hi.a_2, Unit> {
    /**
     * Every definition uses the same scope qualifier, a null second argument and the same trailing
     * 2. Only the registered class and the definition change from line to line.
     */
    override fun invoke(p1: hi.a_2) {
        // This is read once so that all registrations below share one scope qualifier.
        val scopeQualifier = ki.a_2.c
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, WorkoutPreferences::class, null, AppDefinitionDispatcher.workoutPreferencesDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, ExerciseRepository::class, null, AppDefinitionDispatcher.exerciseRepositoryDefinition, 2), p1)
        // The dispatcher index decides what is built, not the property name.
        // contextFactoryDefinition is index 1 and builds MachinesRepository from a Context and a
        // WorkoutIntegrationService.
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, MachinesRepository::class, null, DefinitionFactoryDispatcher.contextFactoryDefinition, 2), p1)
        // These three definitions build the fetch, save and delete program use cases. Each one
        // depends on the WorkoutPreferences registered at the top of this method.
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, FetchProgramUseCase::class, null, DefinitionFactoryDispatcher.userRepositoryDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, SaveProgramUseCase::class, null, DefinitionFactoryDispatcher.sessionRepositoryDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, DeleteProgramUseCase::class, null, DefinitionFactoryDispatcher.trainingRepositoryDefinition, 2), p1)
        // exerciseRepositoryDefinition builds WorkoutItemOps with no dependencies, and
        // metricsDefinition on the next line builds ClockHelper the same way.
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, WorkoutItemOps::class, null, DefinitionFactoryDispatcher.exerciseRepositoryDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, ClockHelper::class, null, DefinitionFactoryDispatcher.metricsDefinition, 2), p1)
        // databaseDefinition is index 7, which reaches the dispatcher's default branch and builds
        // ExercisesBankPreferences from a Context.
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, ExercisesBankPreferences::class, null, DefinitionFactoryDispatcher.databaseDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, ProgramDataSource::class, null, AppDefinitionDispatcher.programDataSourceDefinition, 2), p1)
        // ProgramLocalSource does not go through registerFactory. Its definition is wrapped in
        // fi.a_2 and passed straight to p1.a, the same as FilterState further down, so keep the
        // two registration paths apart when editing.
        val programLocalSourceDefinition = ei.b_2(scopeQualifier, ProgramLocalSource::class, null, AppDefinitionDispatcher.programLocalSourceDefinition, 2)
        p1.a(fi.a_2(programLocalSourceDefinition))
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, ProgramMetricsUseCase::class, null, AppDefinitionDispatcher.programMetricsDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, WorkoutRepository::class, null, AppDefinitionDispatcher.workoutRepositoryDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, ExerciseFilterViewModel::class, null, AppDefinitionDispatcher.exerciseFilterDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, HomeResumeViewModel::class, null, AppDefinitionDispatcher.homeResumeDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, WorkoutViewModel::class, null, AppDefinitionDispatcher.workoutDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, SerieEditViewModel::class, null, AppDefinitionDispatcher.serieEditDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, ProgramItemViewModel::class, null, AppDefinitionDispatcher.programItemDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, WorkoutListViewModel::class, null, AppDefinitionDispatcher.workoutListDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, WorkoutSelectionViewModel::class, null, AppDefinitionDispatcher.workoutSelectionDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, WorkoutCreateViewModel::class, null, AppDefinitionDispatcher.workoutCreateDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, SessionViewModel::class, null, AppDefinitionDispatcher.sessionDefinition, 2), p1)
        // This is the second definition registered outside registerFactory, in the same way as
        // ProgramLocalSource.
        val filterStateDefinition = ei.b_2(scopeQualifier, FilterState::class, null, AppDefinitionDispatcher.filterStateDefinition, 2)
        p1.a(fi.a_2(filterStateDefinition))
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, WorkoutSessionViewModel::class, null, AppDefinitionDispatcher.workoutSessionDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, ScheduleViewModel::class, null, AppDefinitionDispatcher.scheduleDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, WorkoutHomeViewModel::class, null, AppDefinitionDispatcher.workoutHomeDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, TimerViewModel::class, null, AppDefinitionDispatcher.timerDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, WorkoutSetViewModel::class, null, AppDefinitionDispatcher.workoutSetDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, WorkoutSerieViewModel::class, null, AppDefinitionDispatcher.workoutSerieDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, WorkoutEditViewModel::class, null, AppDefinitionDispatcher.workoutEditDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, ProgramListViewModel::class, null, AppDefinitionDispatcher.programListDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, WorkoutCardViewModel::class, null, AppDefinitionDispatcher.workoutCardDefinition, 2), p1)
        // Requests for WorkoutDetailViewModel go to WorkoutItemProgramViewModelFactory. It reads
        // the program id as argument 0 and the workout item as argument 1, so callers must pass
        // both in that order. The view model it returns depends on the item's subtype.
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, WorkoutDetailViewModel::class, null, WorkoutItemProgramViewModelFactory.instance, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, ExerciseBankViewModel::class, null, AppDefinitionDispatcher.exerciseBankDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, ExerciseDetailViewModel::class, null, AppDefinitionDispatcher.exerciseDetailDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, ExerciseSearchViewModel::class, null, AppDefinitionDispatcher.exerciseSearchDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, WorkoutSummaryViewModel::class, null, AppDefinitionDispatcher.workoutSummaryDefinition, 2), p1)
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, ProgressViewModel::class, null, AppDefinitionDispatcher.progressDefinition, 2), p1)
        // MyTrainingViewModel is bound to dispatcher index 0, which builds MyTrainingState from
        // the settings, exercise and workout repositories. The exercise and workout repositories
        // are registered earlier in this method.
        DefinitionHelpers.registerFactory(ei.b_2(scopeQualifier, MyTrainingViewModel::class, null, DefinitionFactoryDispatcher.homeViewModelDefinition, 2), p1)
    }

    companion object{
        /**
         * The module holds no state of its own, so a single shared instance is used.
         */
        val instance = AppModuleDefinition()
    }
}
