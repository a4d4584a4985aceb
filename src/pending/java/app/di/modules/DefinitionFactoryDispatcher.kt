/*
 * Supplies Koin definition functions that build one object from a scope, choosing what to build by
 * a fixed index. Each companion property holds one dispatcher with its index. Invoking it resolves
 * the needed dependencies from the scope by class, with no qualifier or parameters, casts them,
 * and passes them to a constructor. The parameter holder is never read.
 */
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
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definitions chosen by index: 0 builds a view model, the others are factories
class DefinitionFactoryDispatcher(val index:Int) : Function2<Scope,ParametersHolder,Any> {
    /**
     * Indexes 0 to 6 each build their own type. Index 7, and any other value including negatives,
     * falls through to the exercise bank preferences.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = when(index){
        0 -> {
            // Dependencies are resolved in the order settings, exercise, workout, but the
            // constructor takes settings, workout, exercise, so the named locals are passed in
            // constructor order.
            val settingsRepository = p1.get<Any>(SettingsRepository::class, null, null) as SettingsRepository
            val exerciseRepository = p1.get<Any>(ExerciseRepository::class, null, null) as ExerciseRepository
            val workoutRepository = p1.get<Any>(WorkoutRepository::class, null, null) as WorkoutRepository
            MyTrainingState(settingsRepository, workoutRepository, exerciseRepository)
        }
        1 -> MachinesRepository(
            p1.get<Any>(Context::class, null, null) as Context,
            p1.get<Any>(WorkoutIntegrationService::class, null, null) as WorkoutIntegrationService
        )
        // Indexes 2 to 4 build the fetch, save and delete program use cases, each over a workout
        // preferences instance resolved from the scope.
        2 -> FetchProgramUseCase(p1.get<Any>(WorkoutPreferences::class, null, null) as WorkoutPreferences)
        3 -> SaveProgramUseCase(p1.get<Any>(WorkoutPreferences::class, null, null) as WorkoutPreferences)
        4 -> DeleteProgramUseCase(p1.get<Any>(WorkoutPreferences::class, null, null) as WorkoutPreferences)
        5 -> WorkoutItemOps()
        6 -> ClockHelper()
        else -> ExercisesBankPreferences(p1.get<Any>(Context::class, null, null) as Context)
    }

    companion object{

        /**
         * Each property fixes one index. For example, userRepositoryDefinition carries 2, so
         * invoking it builds a FetchProgramUseCase.
         */
        val homeViewModelDefinition = DefinitionFactoryDispatcher(0)

        val contextFactoryDefinition = DefinitionFactoryDispatcher(1)

        val userRepositoryDefinition = DefinitionFactoryDispatcher(2)

        val sessionRepositoryDefinition = DefinitionFactoryDispatcher(3)

        val trainingRepositoryDefinition = DefinitionFactoryDispatcher(4)

        val exerciseRepositoryDefinition = DefinitionFactoryDispatcher(5)

        val metricsDefinition = DefinitionFactoryDispatcher(6)

        val databaseDefinition = DefinitionFactoryDispatcher(7)


    }
}
