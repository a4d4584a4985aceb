package shop.ui.listeners

import app.result.SuccessResult
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.api.shop.ProductDooSearchKt
import shop.viewmodel.SettingsViewModel

/**
 * The categories screen's search (ActionRunnable kind 8): the first page of the shop's products
 * matching loadSearch, as products, handed to loadingLiveData, the state the screen's list shows.
 * A failed call hands on nothing.
 */
suspend fun SettingsViewModel.searchCategories(loadSearch: String) {
    val result = shopRepository.searchProducts(loadSearch, 1)
    if (result is SuccessResult) {
        loadingLiveData.postValue(ShopHighlightsProducts(ArrayList(result.data.results.map { ProductDooSearchKt.mapToProduct(it) })))
    }
}
