package app.shop.di

import app.core.repository.TextInputHost
import app.identity.ChatModule
import app.identity.SessionRepository
import app.dataloaders.BookingViewModel
import diet.api.continuation.ShopRepository
import induction.InductionAssistantRepository
import inductionviewmodel.BraveVanListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import rewards.RewardsViewModel
import shop.viewmodel.ProductDetailsViewModel
import shop.viewmodel.SettingsViewModel

/**
 * The shop's Koin definitions: its repository (over the ShopApi that NetworkModule provides) and
 * the view models of the categories and product screens. App lists it with its other modules.
 */
val shopModule = module {
    single { ShopRepository(get(), get(), get()) }
    viewModel { SettingsViewModel(get(), get()) }
    viewModel { ProductDetailsViewModel(get(), get()) }
    viewModel { RewardsViewModel(get(), get(), get()) }
    single { SessionRepository(get(), get()) }
    viewModel { ChatModule(get(), get(), get()) }
    single { InductionAssistantRepository(get(), get(), get(), get()) }
    viewModel { BraveVanListViewModel(get(), get(), get()) }
    single { TextInputHost() }
    viewModel { BookingViewModel(get(), get(), get(), get()) }
}
