package repository

import android.content.Context
import app.result.Result
import app.training.api.SerieApi
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.api.training.series.EditSerieData
import com.zalnerix.common.entities.api.training.series.EditSerieList
import com.zalnerix.common.entities.api.training.series.UpdateObservationsSerie
import com.zalnerix.common.entities.api.training.series.UpdateTypeExecution
import retrofit2.HttpException

/**
 * The series of an exercise of a workout (by the workout header and the exercise's detail id),
 * held by EditSeriesViewModel: loading them with their observation, saving an edited one, adding one and saving their note.
 */
class EditSeriesRepository(
    private val context: Context,
    private val serieApi: SerieApi
) {
    private fun url(idWorkoutHeader: Int, idDetail: Long): String =
        context.getString(R.string.url_base) + context.getString(R.string.url_workout_series, idWorkoutHeader, idDetail.toInt())

    suspend fun getSeries(idWorkoutHeader: Int, idDetail: Long): Result<EditSerieData> = workoutCall(context) {
        serieApi.getEditSerie(url(idWorkoutHeader, idDetail)).await()
    }

    suspend fun updateSerie(idWorkoutHeader: Int, idDetail: Long, editSerie: EditSerie): Result<EditSerieList> = workoutCall(context) {
        serieApi.updateSeries(url(idWorkoutHeader, idDetail), EditSerieList().apply { add(editSerie) }).await()
    }

    suspend fun createSerie(idWorkoutHeader: Int, idDetail: Long, editSerie: EditSerie): Result<EditSerieList> = workoutCall(context) {
        serieApi.createSeries(url(idWorkoutHeader, idDetail), EditSerieList().apply { add(editSerie) }).await()
    }

    /** Saves the note of the series (observation; null clears it). */
    suspend fun updateObservation(idWorkoutHeader: Int, idDetail: Long, observation: String?): Result<Unit> = workoutCall(context) {
        val response = serieApi.updateObservations(url(idWorkoutHeader, idDetail) + "/observations", UpdateObservationsSerie(observation)).await()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    /** Saves execution idExecution as the one the member does the exercise idDetail with. */
    suspend fun updateTypeExecution(idWorkoutHeader: Int, idDetail: Long, idExecution: Int): Result<Unit> = workoutCall(context) {
        val response = serieApi.updateTypeExecution(url(idWorkoutHeader, idDetail) + "/execution", UpdateTypeExecution(idExecution)).await()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }
}
