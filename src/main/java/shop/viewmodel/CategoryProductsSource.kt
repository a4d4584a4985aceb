package shop.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties
import diet.api.continuation.ShopRepository

/**
 * The pages (from 1) of the selected category's products, narrowed to its chosen filters and in
 * its order, as the rows the categories list shows: pairs of products (the second null when a
 * page has an odd count). An empty page ends the list; a failed call is the load's error.
 */
class CategoryProductsSource(
    private val shopRepository: ShopRepository,
    private val categorySelected: CategorySelectedProperties
) : PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        return when (val result = shopRepository.getProducts(
            categorySelected.category?.id,
            categorySelected.filters?.keys,
            categorySelected.orderBy,
            page
        )) {
            is SuccessResult -> {
                val products = result.data
                LoadResult.Page(
                    data = products.chunked(2).map { Pair(it[0], it.getOrNull(1)) },
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (products.isEmpty()) null else page + 1
                )
            }
            is Failure -> LoadResult.Error(result.exception ?: IllegalStateException(result.error.toString()))
            else -> LoadResult.Error(IllegalStateException(result.toString()))
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null
}
