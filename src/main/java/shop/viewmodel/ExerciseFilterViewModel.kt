package shop.viewmodel

import app.result.SuccessResult
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * SettingsViewModel.refreshData's work, launched in the view model's scope: fetches the highlighted
 * products of the category categoryId (all categories when null) and hands them to
 * loadingLiveData, which the categories screen reads as its state. A failed call hands on nothing.
 */
class ExerciseFilterViewModel(
    private val viewModel: SettingsViewModel,
    private val categoryId: Int?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.shopRepository.getHighlights(categoryId, null)
        if (result is SuccessResult) {
            viewModel.loadingLiveData.postValue(ShopHighlightsProducts(result.data))
        }
    }
}
