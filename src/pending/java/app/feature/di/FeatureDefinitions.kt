package app.feature.di

import app.questionnaire3.BraveVanViewModel
import app.questionnaire3.QuestionnaireViewModel
import app.questionnaire3.SessionViewModel
import app.induction.data.CacheRepository
import app.induction.data.QuestionnaireRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Service and ViewModel definitions for Koin feature module.
 */
object FeatureDefinitions {

    /**
     * Create CacheRepository with dependencies
     */
    val CACHE_FACTORY: Scope.(ParametersHolder) -> CacheRepository =
        { CacheRepository(get(), get()) }

    /**
     * Create QuestionnaireRepository with dependencies
     */
    val SETTINGS_FACTORY: Scope.(ParametersHolder) -> QuestionnaireRepository =
        { QuestionnaireRepository(get(), get(), get(), get()) }

    /**
     * Create BraveVanViewModel with dependencies
     */
    val HOME_VIEW_MODEL: Scope.(ParametersHolder) -> BraveVanViewModel =
        { BraveVanViewModel(get(), get(), get(), get(), get()) }

    /**
     * Create SessionViewModel with dependencies
     */
    val PROFILE_VIEW_MODEL: Scope.(ParametersHolder) -> SessionViewModel =
        { SessionViewModel(get(), get(), get()) }

    /**
     * Create QuestionnaireViewModel with dependencies
     */
    val SEARCH_VIEW_MODEL: Scope.(ParametersHolder) -> QuestionnaireViewModel =
        { QuestionnaireViewModel(get(), get()) }
}
