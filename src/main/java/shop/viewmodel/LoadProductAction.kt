package shop.viewmodel

import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the product of viewModel.idProduct again (the retry of the product screen's error
 * dialog), launched in the view model's scope.
 */
class LoadProductAction(
    private val viewModel: ProductDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadProductDetails(viewModel, viewModel.idProduct)
    }
}

/**
 * Fetches the product's details through the shop repository and hands the state (product and its
 * highlights; null when it could not be loaded) to detailsLiveData.
 */
suspend fun loadProductDetails(viewModel: ProductDetailsViewModel, idProduct: Int) {
    viewModel.idProduct = idProduct
    val result = viewModel.shopRepository.getProductDetails(idProduct)
    val state = if (result is SuccessResult) {
        ProductDetailsState(result.data.product, result.data.productsHighlights)
    } else {
        null
    }
    viewModel.productDetailsState = state
    viewModel.detailsLiveData.postValue(state)
}
