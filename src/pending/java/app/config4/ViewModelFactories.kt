/*
 * Koin definitions that build DiaryRepository and four diet view models, each taking its
 * constructor arguments from the container by type through get().
 */
package app.config4

import android.content.Context
import app.core.repository.DiaryRepository
import app.diet.DietViewModel
import app.diet.ModelViewModel
import app.diet.ScheduleViewModel
import app.diet.HomeDietViewModel
import org.koin.core.definition.Definition

/**
 * Context is requested by explicit type; the second argument's type is inferred from the
 * DiaryRepository constructor.
 */
internal val clientFactory: Definition<DiaryRepository> = {
    DiaryRepository(
        get<Context>(),
        get()
    )
}

internal val stateViewModelFactory: Definition<DietViewModel> = {
    DietViewModel(
        settingsRepository = get(),
        dietApi = get()
    )
}

internal val scheduleViewModelFactory: Definition<ScheduleViewModel> = {
    ScheduleViewModel(
        dietApi = get(),
        settingsRepository = get()
    )
}

/**
 * Unlike the other view models, this one also takes a currentWeightLoader from the container.
 */
internal val modelViewModelFactory: Definition<ModelViewModel> = {
    ModelViewModel(
        settingsRepository = get(),
        dietApi = get(),
        currentWeightLoader = get(),
    )
}

internal val viewModelFactory: Definition<HomeDietViewModel> = {
    HomeDietViewModel(
        settingsRepository = get(),
        dietApi = get(),
    )
}
