package app.coroutine

import android.content.Context
import app.core.notifications.WorkoutIntegrationService
import app.result.Result
import com.zalnerix.R
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import repository.workoutCall

/**
 * The gym machines (terminals) a workout is integrated with, reached through the centre's
 * workout integration service. Built by the app's Koin module with the context and the service.
 */
class MachinesRepository(
    val context: Context,
    val workoutIntegrationService: WorkoutIntegrationService,
) {
    /** Sends a scanned machine QR, so the machine receives the workout; empty on success. */
    suspend fun sendQrMachine(request: QRMachineRequest): Result<Unit> = workoutCall(context) {
        val url = context.getString(R.string.url_base) + context.getString(R.string.url_qr_machine)
        workoutIntegrationService.postQrMachine(url, request).await()
    }

    /** The elements of the workout that the machines recorded for the member. */
    suspend fun fetchWorkoutBlocks(workoutId: String): Result<List<WorkoutBlockDetail>> = workoutCall(context) {
        val url = context.getString(R.string.url_base) + context.getString(R.string.url_workout_machine_blocks, workoutId)
        workoutIntegrationService.fetchWorkoutBlocks(url).await()
    }
}
