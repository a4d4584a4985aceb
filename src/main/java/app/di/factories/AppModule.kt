package app.di.factories

import org.koin.core.module.Module

/**
 * Koin module definitions for Dependency Injection.
 *
 * Provides dependencies to repositories and ViewModels.
 */
object AppModule : (Module) -> Unit {
    /**
     * All four entries are factories, so every injection builds a new instance and nothing is
     * shared between the ViewModels.
     */
    override fun invoke(module: Module) {
        module.apply {
            // Context/Service Factory
            factory(definition = ServiceDefinitions.CONTEXT_FACTORY)

            // Service Factory
            factory(definition = ServiceDefinitions.SERVICE_FACTORY)

            // ViewModel Factory
            factory(definition = ServiceDefinitions.LIST_VIEW_MODEL)

            // ViewModel Factory
            factory(definition = ServiceDefinitions.DETAIL_VIEW_MODEL)
        }
    }
}
