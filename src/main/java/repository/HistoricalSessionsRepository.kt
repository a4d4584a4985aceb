/*
 * Builds the URL for one exercise's past sessions from the base URL and a formatted path resource,
 * then runs the request through workoutCall, which turns the outcome into a Result.
 */
package repository

import android.content.Context
import app.result.Result
import app.training.api.HistoricalApi
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList

/**
 * An exercise's past sessions in a workout, held by HistoricalSessionsViewModel.
 */
class HistoricalSessionsRepository(
    private val context: Context,
    private val historicalApi: HistoricalApi
) {
    /**
     * Both ids fill url_historical_sessions in this order; an HTTP error becomes a Failure with
     * the server's first error, and cancellation is rethrown.
     */
    suspend fun getHistoricalSessions(idWorkoutHeader: Int, idExercise: Int): Result<HistoricalSessionsList> = workoutCall(context) {
        historicalApi.getHistoricalSessions(context.getString(R.string.url_base) + context.getString(R.string.url_historical_sessions, idWorkoutHeader, idExercise)).await()
    }
}
