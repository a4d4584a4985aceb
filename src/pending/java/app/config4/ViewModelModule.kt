/*
 * Registers the definitions with Koin: DiaryRepository as a factory, the four view models as
 * viewModel definitions.
 */
package app.config4

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ViewModelModule = module {
    factory(definition = clientFactory)
    viewModel(definition = stateViewModelFactory)
    viewModel(definition = scheduleViewModelFactory)
    viewModel(definition = modelViewModelFactory)
    viewModel(definition = viewModelFactory)
}
