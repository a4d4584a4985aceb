package app.config4

import app.core.repository.DiaryRepository
import app.coroutines.PollsRepository
import app.home.viewmodel.PollsViewModel
import diet.api.DietRepository
import home.NavDiaryViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodel.GenerateDietViewModel
import viewmodels.DietViewModel
import viewmodels.DietDetailViewModel

/**
 * The definitions of the diet and diary screens that run (ViewModelModule's own factories still name classes
 * that are missing). SettingsRepository comes from startModule, the APIs from the network module.
 */
val dietScreensModule = module {
    factory { DietRepository(androidContext(), get(), get()) }
    factory { DiaryRepository(androidContext(), get()) }

    viewModel { GenerateDietViewModel(get(), get()) }
    viewModel { DietViewModel(get(), get()) }
    // The consent screen (DietLOPDFragment): storing the consent, then today's diet; also the diary's diet card.
    viewModel { DietDetailViewModel(get()) }
    viewModel { app.diet.viewmodel.DietViewModel(get(), get()) }
    viewModel { NavDiaryViewModel(androidContext(), get()) }
    factory { PollsRepository(androidContext(), get(), get()) }
    viewModel { PollsViewModel(get(), get()) }
    // The questionnaires (QuestionnairesActivity): the list and the questionnaire itself.
    factory { app.questionnaire.repository.QuestionnaireRepository(androidContext(), get(), get()) }
    viewModel { app.questionnaire3.SessionViewModel(get(), get(), get()) }
    viewModel { app.questionnaire3.QuestionnaireViewModel(get(), get()) }
    // The induction form (InductionFormActivity): its questionnaire and, after it, the assistant's tasks.
    factory { app.questionnaire.repository.CacheRepository(androidContext(), get(), get()) }
    viewModel { app.questionnaire3.BraveVanViewModel(get(), get(), get(), get(), get()) }
}
