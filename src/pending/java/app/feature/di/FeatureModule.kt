/*
 * Adds each of the five FeatureDefinitions to a Koin module as a factory, so every injection
 * builds a new repository or view model instead of sharing one.
 */
package app.feature.di

import org.koin.core.module.Module

/**
 * Koin module for feature-level ViewModels and repositories.
 */
object FeatureModule : (Module) -> Unit {

    /**
     * Adds definitions to the module it is given and returns nothing.
     */
    override fun invoke(module: Module) {
        module.apply {
            // Repositories
            factory(definition = FeatureDefinitions.CACHE_FACTORY)
            factory(definition = FeatureDefinitions.SETTINGS_FACTORY)

            // ViewModels
            factory(definition = FeatureDefinitions.HOME_VIEW_MODEL)

            factory(definition = FeatureDefinitions.PROFILE_VIEW_MODEL)

            factory(definition = FeatureDefinitions.SEARCH_VIEW_MODEL)
        }
    }
}
