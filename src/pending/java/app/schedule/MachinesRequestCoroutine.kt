/*
 * Wraps a single requestMachines call for the given origin, always passing null as the second
 * argument.
 */
package app.schedule

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

class MachinesRequestCoroutine(
    private val viewModel: BaseWorkoutViewModel,
    private val origin: WorkoutMobileOrigin
) {
    suspend fun run() = viewModel.machinesRepository.requestMachines(origin, null)
}
