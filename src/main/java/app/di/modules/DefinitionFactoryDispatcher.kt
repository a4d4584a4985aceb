package app.di.modules

import android.content.Context
import app.core.notifications.WorkoutIntegrationService
import app.core.repository.SettingsRepository
import app.core.storage.ExercisesBankPreferences
import app.core.storage.WorkoutPreferences
import app.coroutine.MachinesRepository
import app.data.ExerciseRepository
import app.data.WorkoutRepository
import app.workout.items.ClockHelper
import app.workout.items.DeleteProgramUseCase
import app.workout.items.FetchProgramUseCase
import app.workout.items.SaveProgramUseCase
import app.workout.items.WorkoutItemOps
import app.workout.ui4.MyTrainingState
import ii.a_2
import li.b_2

// Definitions chosen by index: 0 builds a view model, the others are factories
class DefinitionFactoryDispatcher(val index:Int) : Function2<b_2,a_2,Any> {
    /**
     * Indexes 0 to 6 each build one type. Every other index, 7 included, falls to the last branch
     * and builds ExercisesBankPreferences, so a new case must go above it.
     */
    override fun invoke(p1: b_2, p2: a_2): Any = when(index){
        0 -> {
            val settingsRepository = p1.a(null, SettingsRepository::class, null) as SettingsRepository
            val exerciseRepository = p1.a(null, ExerciseRepository::class, null) as ExerciseRepository
            val workoutRepository = p1.a(null, WorkoutRepository::class, null) as WorkoutRepository
            // The repositories are fetched in a different order from the constructor's parameters,
            // which take settings, workout, then exercise.
            MyTrainingState(settingsRepository, workoutRepository, exerciseRepository)
        }
        1 -> MachinesRepository(
            p1.a(null, Context::class, null) as Context,
            p1.a(null, WorkoutIntegrationService::class, null) as WorkoutIntegrationService
        )
        2 -> FetchProgramUseCase(p1.a(null, WorkoutPreferences::class, null) as WorkoutPreferences)
        3 -> SaveProgramUseCase(p1.a(null, WorkoutPreferences::class, null) as WorkoutPreferences)
        4 -> DeleteProgramUseCase(p1.a(null, WorkoutPreferences::class, null) as WorkoutPreferences)
        5 -> WorkoutItemOps()
        6 -> ClockHelper()
        else -> ExercisesBankPreferences(p1.a(null, Context::class, null) as Context)
    }

    companion object{

        /**
         * Index 0, bound to MyTrainingViewModel in AppModuleDefinition, builds a MyTrainingState.
         */
        val homeViewModelDefinition = DefinitionFactoryDispatcher(0)

        val contextFactoryDefinition = DefinitionFactoryDispatcher(1)

        /**
         * The index decides what is built, whatever the property name: 2 builds
         * FetchProgramUseCase, 3 SaveProgramUseCase, 4 DeleteProgramUseCase, 5 WorkoutItemOps, 6
         * ClockHelper and 7 ExercisesBankPreferences.
         */
        val userRepositoryDefinition = DefinitionFactoryDispatcher(2)

        val sessionRepositoryDefinition = DefinitionFactoryDispatcher(3)

        val trainingRepositoryDefinition = DefinitionFactoryDispatcher(4)

        val exerciseRepositoryDefinition = DefinitionFactoryDispatcher(5)

        val metricsDefinition = DefinitionFactoryDispatcher(6)

        val databaseDefinition = DefinitionFactoryDispatcher(7)


    }
}
