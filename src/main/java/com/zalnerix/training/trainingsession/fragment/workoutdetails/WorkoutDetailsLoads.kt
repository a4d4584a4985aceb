package com.zalnerix.training.trainingsession.fragment.workoutdetails

import app.core.repository.SettingsRepository
import app.result.SuccessResult
import app.training.viewmodel.EditSeriesViewModel
import com.zalnerix.common.entities.api.training.series.EditSerie

/** The settings the series screen reads: the centre's colours. */
class SeriesSettings(val colorConfig: SeriesColors)

/** The centre's primary colour (SettingsRepository.appColors). */
class SeriesColors(private val repository: SettingsRepository) {
    fun primaryColor(): Int = repository.appColors.primaryColor
}

val EditSeriesViewModel.settingsData: SeriesSettings
    get() = SeriesSettings(SeriesColors(settingsRepository))

/**
 * Loads the series of the exercise idDetail of the workout idWorkoutHeader and posts them (with
 * their observation) on editSerieData; a failed load posts nothing.
 */
suspend fun EditSeriesViewModel.getHistorical(idWorkoutHeader: Int, idDetail: Number) {
    val result = editSeriesRepository.getSeries(idWorkoutHeader, idDetail.toLong())
    if (result is SuccessResult) {
        editSerieData.postValue(result.data)
    }
}

/** Saves the edited serie and posts on seriesResult whether it was stored. */
suspend fun EditSeriesViewModel.postHistoricalEdit(idWorkoutHeader: Int, idDetail: Number, editSerie: EditSerie) {
    seriesResult.postValue(editSeriesRepository.updateSerie(idWorkoutHeader, idDetail.toLong(), editSerie) is SuccessResult<*>)
}

/** Saves the note of the series and posts it on editResult; a failed save posts nothing. */
suspend fun EditSeriesViewModel.saveNote(observation: String?, idWorkoutHeader: Int, idDetail: Number) {
    if (editSeriesRepository.updateObservation(idWorkoutHeader, idDetail.toLong(), observation) is SuccessResult<*>) {
        editResult.postValue(observation)
    }
}

/** Saves the execution the member picked for the exercise idDetail and posts its id on isLoading; a failed save posts null. */
suspend fun EditSeriesViewModel.updateExecution(idWorkoutHeader: Int, idDetail: Number, idExecution: Int) {
    val saved = editSeriesRepository.updateTypeExecution(idWorkoutHeader, idDetail.toLong(), idExecution) is SuccessResult<*>
    isLoading.postValue(if (saved) idExecution else null)
}
