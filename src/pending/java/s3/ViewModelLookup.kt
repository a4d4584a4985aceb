/*
 * Gets a ViewModel for the held store owner, choosing its class by the index given at
 * construction. Creation is handed to EventLogger.resolveViewModel, together with the stored scope
 * provider and parameters. invoke sends every index to provideViewModel, so the choice of class is
 * made only there, and each invoke call makes a fresh request to resolveViewModel.
 */
package s3

import O5.EventLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelLookup(
    @JvmField val `$storeOwner`: ViewModelStoreOwner,
    @JvmField val `$scopeProvider`: rh.ActionCallback,
    @JvmField val `$parameters`: li.ParametersHolder,
    @JvmField val `$index`: Int,
) : Lambda<Any?>(0), rh.ActionCallback {
    /**
     * Indices 6 and 14 both pick app.schedule.BaseWorkoutViewModel, while 13 picks the class of
     * that name in the workout package. Any index outside 0 to 14 picks Vf.ScopeProvider.
     */
    fun provideViewModel(): ViewModel = when (`$index`) {
        0 -> v3.AppViewModel::class
        1 -> T8.CalendarFilterViewModel::class
        2 -> Db.ExerciseViewModel::class
        3 -> Ac.HealthConnectViewModel::class
        4 -> Sc.HealthTestViewModel::class
        5 -> Tc.HomeViewModel::class
        6 -> app.schedule.BaseWorkoutViewModel::class
        7 -> Zf.ScheduleViewModel::class
        8 -> Vf.WorkoutViewModel::class
        9 -> Vf.FilterState::class
        10 -> Vf.WorkoutStateViewModel::class
        11 -> Vf.WorkoutFilterViewModel::class
        12 -> Vf.WorkoutSessionViewModel::class
        13 -> workout.BaseWorkoutViewModel::class
        14 -> app.schedule.BaseWorkoutViewModel::class
        else -> Vf.ScopeProvider::class
    }.let { kClass ->
        EventLogger.resolveViewModel(`$storeOwner`, kClass, null, `$scopeProvider`, null, `$parameters`)
    }

    override fun invoke(): Any? = when (`$index`) {
        0 -> provideViewModel()
        1 -> provideViewModel()
        2 -> provideViewModel()
        3 -> provideViewModel()
        4 -> provideViewModel()
        5 -> provideViewModel()
        6 -> provideViewModel()
        7 -> provideViewModel()
        8 -> provideViewModel()
        9 -> provideViewModel()
        10 -> provideViewModel()
        11 -> provideViewModel()
        12 -> provideViewModel()
        13 -> provideViewModel()
        14 -> provideViewModel()
        else -> provideViewModel()
    }
}
