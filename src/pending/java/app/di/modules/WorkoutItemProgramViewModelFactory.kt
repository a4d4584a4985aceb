/*
 * Koin definition that builds the view model for one program item, choosing the class from the
 * runtime kind of the item passed in. The caller supplies the program id and the item as
 * parameters. The scope supplies the settings and workout repositories, which every branch passes
 * after the id and item.
 */
package app.di.modules

import app.core.repository.SettingsRepository
import app.data.WorkoutRepository
import app.workout.item.ActivityProgramItemViewModel
import app.workout.item.SportProgramItemViewModel
import app.workout.item.VirtualEventProgramItemViewModel
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// View model definition that picks the item view model from the kind of workout item passed as parameter
class WorkoutItemProgramViewModelFactory  : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Parameters are read by position: position 0 must be the program id string and position 1
        // the item, which is read as nullable.
        val programId = p2.elementAt<Any>(0, String::class) as String
        // Any item that is neither sport nor activity is cast to the virtual event kind, so
        // position 1 must hold one of these three kinds.
        val program = p2.elementAt<Any>(1, WorkoutItemInProgram::class) as WorkoutItemInProgram?
        return when(program) {
            is WorkoutItemInProgram.SportInProgram -> SportProgramItemViewModel(
                programId, program,
                p1.get<Any>(SettingsRepository::class, null, null) as SettingsRepository,
                p1.get<Any>(WorkoutRepository::class, null, null) as WorkoutRepository
            )
            is WorkoutItemInProgram.ActivityInProgram -> ActivityProgramItemViewModel(
                programId, program,
                p1.get<Any>(SettingsRepository::class, null, null) as SettingsRepository,
                p1.get<Any>(WorkoutRepository::class, null, null) as WorkoutRepository
            )
            else -> {VirtualEventProgramItemViewModel(
                programId, program as WorkoutItemInProgram.VirtualEventInProgram,
                p1.get<Any>(SettingsRepository::class, null, null) as SettingsRepository,
                p1.get<Any>(WorkoutRepository::class, null, null) as WorkoutRepository
            )
            }
        }
    }


    companion object{
        /**
         * The class keeps no state, so one shared instance serves every resolution.
         */
        val instance =  WorkoutItemProgramViewModelFactory()
    }
}
