/*
 * Loads recommended products on the IO dispatcher.
 */
package app.home.viewmodel

import app.result.SuccessResult
import com.zalnerix.common.entities.api.shop.ProductsRecomended
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ── ShopViewModel ──────────────────────────────────────────────────────────
internal suspend fun ShopViewModel.RecommendedProductsCoroutine() {
    val raw = withContext(Dispatchers.IO) { shopRepository.loadRecommendedProducts() }
    // The safe cast turns any non-success result into null, so events holds either the product
    // data or null.
    events.value = (raw as? SuccessResult<*>)?.data as ProductsRecomended?
}
