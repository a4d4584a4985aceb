/*
 * Registers the diary's data loaders, preference store and repositories as Koin factories, and its
 * view models through Koin's viewModel DSL, so screens can obtain them by type. Each get() is
 * resolved, when the instance is created, from whichever loaded definition matches the constructor
 * parameter's type.
 */
package app.diary.di

import app.home.data.AssistantProgressLoader
import app.home.data.CurrentWeightLoader
import app.home.data.DiaryActivityLoader
import app.home.data.WorkoutResumeLoader
import app.home.viewmodel.BraveVanViewModel
import app.home.viewmodel.ConversationActiveViewModel
import app.home.viewmodel.CurrentWeightViewModel
import app.home.viewmodel.MainViewModel
import app.home.viewmodel.ScheduleTaskViewModel
import app.home.viewmodel.ShopViewModel
import app.home.viewmodel.WorkoutResumeViewModel
import model.HomeConfigurationPreferences
import model.HomeRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The diary (MainDiaryFragment): its view models and the cards' view models and loaders. */
val diaryModule = module {
    // A factory builds a new instance on every lookup, and androidContext() resolves only when
    // Koin was started with an Android context.
    factory { AssistantProgressLoader(androidContext(), get(), get()) }
    factory { CurrentWeightLoader(androidContext(), get(), get()) }
    factory { DiaryActivityLoader(androidContext(), get()) }
    factory { WorkoutResumeLoader(androidContext(), get(), get()) }
    factory { HomeConfigurationPreferences(androidContext()) }
    factory { HomeRepository(get(), get(), get()) }

    viewModel { MainViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { app.core.repository.AdsRepository(androidContext(), get(), get()) }
    viewModel { app.home.viewmodel.AdsViewModel(get()) }
    viewModel { WorkoutResumeViewModel(get(), get()) }
    viewModel { ScheduleTaskViewModel(get()) }
    viewModel { CurrentWeightViewModel(get()) }
    viewModel { BraveVanViewModel(get(), get(), get()) }
    viewModel { ShopViewModel(get()) }
    viewModel { ConversationActiveViewModel(get()) }
    // The calendar repository is built inline rather than looked up through Koin, so every
    // DiaryHomeViewModel created here gets a new one of its own.
    viewModel { diary.home.DiaryHomeViewModel(get(), get(), app.remote.api.CalendarAppRepository(androidContext(), get())) }
}
