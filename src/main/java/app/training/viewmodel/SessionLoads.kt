package app.training.viewmodel

import androidx.lifecycle.viewModelScope
import app.result.Failure
import app.result.SuccessResult
import kotlinx.coroutines.launch

/**
 * Loads the member's workout resume with its sessions, keeps it as resume and posts it on
 * sessionResumeData; a failed load posts null.
 */
fun SessionViewModel.loadSessions() {
    viewModelScope.launch {
        when (val result = trainingRepository.getSessionResume()) {
            is SuccessResult -> {
                resume = result.data
                sessionResumeData.postValue(result.data)
            }
            is Failure -> sessionResumeData.postValue(null)
        }
    }
}

/**
 * Loads the past sessions of an exercise in a workout and posts them on historicalSessions; a
 * failed load posts null.
 */
fun HistoricalSessionsViewModel.loadHistoricalSessions(idWorkoutHeader: Int, idExercise: Int) {
    viewModelScope.launch {
        when (val result = historicalSessionsRepository.getHistoricalSessions(idWorkoutHeader, idExercise)) {
            is SuccessResult -> historicalSessions.postValue(result.data)
            is Failure -> historicalSessions.postValue(null)
        }
    }
}
