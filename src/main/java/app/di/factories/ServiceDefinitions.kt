package app.di.factories

import app.coroutine4.FaceRecognitionRepository
import app.core.storage.FaceRecognitionPreferences
import app.facerecognition.FaceSettingsViewModel
import app.facerecognition.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Service and ViewModel definitions for Koin.
 *
 * Factory functions that create instances of repositories and ViewModels.
 */
object ServiceDefinitions {

    /**
     * Create FaceRecognitionPreferences
     */
    val CONTEXT_FACTORY: Scope.(ParametersHolder) -> FaceRecognitionPreferences =
        { FaceRecognitionPreferences(get()) }

    /**
     * Create FaceRecognitionRepository with dependencies
     */
    val SERVICE_FACTORY: Scope.(ParametersHolder) -> FaceRecognitionRepository =
        { FaceRecognitionRepository(get(), get(), get()) }

    /**
     * Create SettingsViewModel
     */
    val LIST_VIEW_MODEL: Scope.(ParametersHolder) -> SettingsViewModel =
        { SettingsViewModel(get()) }

    /**
     * Create FaceSettingsViewModel with dependencies
     */
    val DETAIL_VIEW_MODEL: Scope.(ParametersHolder) -> FaceSettingsViewModel =
        { FaceSettingsViewModel(get(), get(), get()) }
}
