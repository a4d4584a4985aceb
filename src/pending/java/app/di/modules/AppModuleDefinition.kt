/*
 * Declares this module's dependency definitions as a Function1 over a Koin Module, the same shape
 * as the lambda Koin's module DSL takes, so a caller creates the Module and passes it to invoke.
 * Each step builds one BeanDefinition from a requested type, no qualifier, a builder object and a
 * Kind, then adds it to the module. The builders are fields of AppDefinitionDispatcher or
 * DefinitionFactoryDispatcher, or the shared WorkoutItemProgramViewModelFactory. Most entries go
 * through DefinitionHelpers.registerFactory, and two are indexed on the module directly with an
 * instance factory built here. No builder runs during invoke; each runs only when its type is
 * looked up.
 */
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
class AppModuleDefinition : Function1<org.koin.core.module.Module, Unit> {
    /**
     * Adds every entry to the Module it is given. Each definition has a null qualifier, so the key
     * a lookup must match is formed from the type and the scope qualifier alone. Calling invoke
     * twice on one module repeats every registration under the same keys.
     */
    override fun invoke(p1: org.koin.core.module.Module) {
        // Read once, so every BeanDefinition below carries the same value as its scope qualifier
        // and is found only by lookups made against that scope.
        val scopeQualifier = ki.a_2.c
        // The second argument is the type that callers request, and the fourth is the builder that
        // produces the object. They are paired only by their position in this call, so changing
        // either one changes what a lookup of that type returns. Kind.Factory marks a definition
        // whose object is built anew for each request.
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, WorkoutPreferences::class, null, AppDefinitionDispatcher.workoutPreferencesDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, ExerciseRepository::class, null, AppDefinitionDispatcher.exerciseRepositoryDefinition, org.koin.core.definition.Kind.Factory), p1)
        // From here through ExercisesBankPreferences the builders are fields of
        // DefinitionFactoryDispatcher rather than AppDefinitionDispatcher. Which object a type
        // resolves to depends only on the field named in its own call, not on the order of these
        // lines.
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, MachinesRepository::class, null, DefinitionFactoryDispatcher.contextFactoryDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, FetchProgramUseCase::class, null, DefinitionFactoryDispatcher.userRepositoryDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, SaveProgramUseCase::class, null, DefinitionFactoryDispatcher.sessionRepositoryDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, DeleteProgramUseCase::class, null, DefinitionFactoryDispatcher.trainingRepositoryDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, WorkoutItemOps::class, null, DefinitionFactoryDispatcher.exerciseRepositoryDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, ClockHelper::class, null, DefinitionFactoryDispatcher.metricsDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, ExercisesBankPreferences::class, null, DefinitionFactoryDispatcher.databaseDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, ProgramDataSource::class, null, AppDefinitionDispatcher.programDataSourceDefinition, org.koin.core.definition.Kind.Factory), p1)
        // Kept in a local so that the next line can wrap and index it itself, rather than handing
        // it to DefinitionHelpers.registerFactory.
        val programLocalSourceDefinition = org.koin.core.definition.BeanDefinition(scopeQualifier, ProgramLocalSource::class, null, AppDefinitionDispatcher.programLocalSourceDefinition, org.koin.core.definition.Kind.Factory)
        // indexPrimaryType is marked KoinInternalApi, hence the opt-in. It maps this definition's
        // type, null qualifier and scope to a FactoryInstanceFactory, which runs the builder again
        // for every request of ProgramLocalSource.
        @OptIn(org.koin.core.annotation.KoinInternalApi::class) p1.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(programLocalSourceDefinition))
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, ProgramMetricsUseCase::class, null, AppDefinitionDispatcher.programMetricsDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, WorkoutRepository::class, null, AppDefinitionDispatcher.workoutRepositoryDefinition, org.koin.core.definition.Kind.Factory), p1)
        // The view model entries start here. All of them are Kind.Factory except FilterState
        // below, so two lookups of the same view model type produce two separate objects.
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, ExerciseFilterViewModel::class, null, AppDefinitionDispatcher.exerciseFilterDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, HomeResumeViewModel::class, null, AppDefinitionDispatcher.homeResumeDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, WorkoutViewModel::class, null, AppDefinitionDispatcher.workoutDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, SerieEditViewModel::class, null, AppDefinitionDispatcher.serieEditDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, ProgramItemViewModel::class, null, AppDefinitionDispatcher.programItemDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, WorkoutListViewModel::class, null, AppDefinitionDispatcher.workoutListDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, WorkoutSelectionViewModel::class, null, AppDefinitionDispatcher.workoutSelectionDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, WorkoutCreateViewModel::class, null, AppDefinitionDispatcher.workoutCreateDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, SessionViewModel::class, null, AppDefinitionDispatcher.sessionDefinition, org.koin.core.definition.Kind.Factory), p1)
        // FilterState is the only Kind.Singleton in this module. Every lookup that resolves to
        // this definition receives the same object, so any state held in it is seen by all of
        // those callers.
        val filterStateDefinition = org.koin.core.definition.BeanDefinition(scopeQualifier, FilterState::class, null, AppDefinitionDispatcher.filterStateDefinition, org.koin.core.definition.Kind.Singleton)
        // SingleInstanceFactory runs the builder on the first request and returns that cached
        // object afterwards. Nothing here marks it for creation at start, so it is not built while
        // the module loads.
        @OptIn(org.koin.core.annotation.KoinInternalApi::class) p1.indexPrimaryType(org.koin.core.instance.SingleInstanceFactory(filterStateDefinition))
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, WorkoutSessionViewModel::class, null, AppDefinitionDispatcher.workoutSessionDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, ScheduleViewModel::class, null, AppDefinitionDispatcher.scheduleDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, WorkoutHomeViewModel::class, null, AppDefinitionDispatcher.workoutHomeDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, TimerViewModel::class, null, AppDefinitionDispatcher.timerDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, WorkoutSetViewModel::class, null, AppDefinitionDispatcher.workoutSetDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, WorkoutSerieViewModel::class, null, AppDefinitionDispatcher.workoutSerieDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, WorkoutEditViewModel::class, null, AppDefinitionDispatcher.workoutEditDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, ProgramListViewModel::class, null, AppDefinitionDispatcher.programListDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, WorkoutCardViewModel::class, null, AppDefinitionDispatcher.workoutCardDefinition, org.koin.core.definition.Kind.Factory), p1)
        // This is the only entry whose builder is the shared instance of
        // WorkoutItemProgramViewModelFactory instead of a dispatcher field. How
        // WorkoutDetailViewModel gets constructed is therefore decided in that class.
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, WorkoutDetailViewModel::class, null, WorkoutItemProgramViewModelFactory.instance, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, ExerciseBankViewModel::class, null, AppDefinitionDispatcher.exerciseBankDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, ExerciseDetailViewModel::class, null, AppDefinitionDispatcher.exerciseDetailDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, ExerciseSearchViewModel::class, null, AppDefinitionDispatcher.exerciseSearchDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, WorkoutSummaryViewModel::class, null, AppDefinitionDispatcher.workoutSummaryDefinition, org.koin.core.definition.Kind.Factory), p1)
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, ProgressViewModel::class, null, AppDefinitionDispatcher.progressDefinition, org.koin.core.definition.Kind.Factory), p1)
        // The last entry takes its builder from DefinitionFactoryDispatcher again. Its place at
        // the end has no effect on resolution, because each lookup is keyed by type and scope, not
        // by the order of registration.
        DefinitionHelpers.registerFactory(org.koin.core.definition.BeanDefinition(scopeQualifier, MyTrainingViewModel::class, null, DefinitionFactoryDispatcher.homeViewModelDefinition, org.koin.core.definition.Kind.Factory), p1)
    }

    /**
     * Gives callers one shared object to pass where a module declaration is expected.
     */
    companion object{
        /**
         * Holds no fields of its own, so the same object can be handed to each Module that needs
         * these registrations.
         */
        val instance = AppModuleDefinition()
    }
}
