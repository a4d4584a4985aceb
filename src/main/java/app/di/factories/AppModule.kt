package app.di.factories

import app.icebreaker3.IcebreakerEditViewModel
import app.icebreaker3.IcebreakerViewModel
import app.icebreaker4.IcebreakerRepository
import app.modules.profile.viewmodel.PhotoProfileViewModel
import app.util.coroutines.AvatarUploader
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import photo.ProfilePhotoUploader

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

            // Profile photo: upload, avatar change and EditPhotoProfileActivity's view model
            factory { ProfilePhotoUploader(get(), get()) }
            factory { AvatarUploader(get(), get(), get(), get()) }
            viewModel { PhotoProfileViewModel(get()) }
            viewModel { viewmodel.EditImageViewModel(get(), get()) }

            // Icebreaker profile edit
            factory { IcebreakerRepository(get(), get()) }
            viewModel { IcebreakerEditViewModel(get(), get(), get()) }
            viewModel { IcebreakerViewModel(get(), get(), get()) }
        }
    }
}
