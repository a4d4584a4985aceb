package diet.api.continuation

import android.content.Context
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import app.shop.api.ShopApi
import app.ui3.SortOrder
import com.google.gson.Gson
import com.zalnerix.R
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.ProductsRecomended
import com.zalnerix.common.entities.api.shop.ShopProductDetails
import com.zalnerix.common.entities.api.shop.ShopProductsDooSearch
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.diet.ChangeIntake
import com.zalnerix.common.entities.api.diet.GenerateDiet
import com.zalnerix.common.entities.api.diet.ValidateIntake
import diet.api.DietApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * The centre's shop: the category tree, product pages of a category (filtered by sub-categories
 * and sorted), highlighted and recommended products, one product's details and the search.
 * Every call answers a SuccessResult with the payload or a Failure with the server's first error.
 * It also holds the diet's calls (the menu of a day, yyyy-MM-dd, and its intakes: confirm all, change
 * one, validate one; generating a diet) in the form their first-commit continuations re-enter: each
 * takes the caller's continuation, answers the Result or COROUTINE_SUSPENDED, and when its call
 * resumes, the continuation (sign bit set in its label) re-enters with placeholder arguments and
 * gets the stored result back.
 */
class ShopRepository(
    private val context: Context,
    private val shopApi: ShopApi,
    private val dietApi: DietApi
) {
    /** The category tree of the last successful getCategories(); null until then. */
    @JvmField
    var categories: ShopCategoriesDto? = null

    private fun url(path: Int): String = context.getString(R.string.url_base) + context.getString(path)

    suspend fun getCategories(): Result<ShopCategoriesDto> = call {
        ShopCategoriesDto(shopApi.getCategories(url(R.string.url_shop_categories)).await()).also { categories = it }
    }

    /**
     * One page (from 1) of the products of categoryId (all when null), narrowed to the sub-category
     * ids in filters (none when null or empty), in orderBy's order (the shop's when null).
     */
    suspend fun getProducts(
        categoryId: Int?,
        filters: Collection<Int>?,
        orderBy: SortOrder?,
        page: Int
    ): Result<ArrayList<Product>> = call {
        val query = productQuery(categoryId, orderBy)
        query["page"] = page.toString()
        shopApi.getProducts(url(R.string.url_shop_products), query, filters?.toList() ?: emptyList()).await().products
    }

    /** The highlighted products of the same selection as getProducts. */
    suspend fun getHighlights(categoryId: Int?, filters: Collection<Int>?): Result<ArrayList<Product>> = call {
        val query = productQuery(categoryId, null)
        val url = url(R.string.url_shop_products_highlights)
        if (filters.isNullOrEmpty()) {
            shopApi.getHighlights(url, query).await().productsHighlights
        } else {
            shopApi.getHighlightsFiltered(url, query, filters.toList()).await().productsHighlights
        }
    }

    suspend fun getRecommendedProducts(): Result<ArrayList<Product>> = call {
        shopApi.getRecommendedProducts(url(R.string.url_shop_products_recommended)).await().productsRecommended ?: arrayListOf()
    }

    /** The recommended products entry as the server sends it (the home shop card reads it whole). */
    suspend fun loadRecommendedProducts(): Result<ProductsRecomended> = call {
        shopApi.getRecommendedProducts(url(R.string.url_shop_products_recommended)).await()
    }

    /** The product (with its gallery images) and the highlighted products shown under it. */
    suspend fun getProductDetails(idProduct: Int): Result<ShopProductDetails> = call {
        val url = context.getString(R.string.url_base) + context.getString(R.string.url_shop_product_details, idProduct)
        shopApi.getProductDetails(url).await()
    }

    suspend fun searchProducts(query: String, page: Int): Result<ShopProductsDooSearch> = call {
        shopApi.searchProducts(url(R.string.url_shop_search), query, page).await()
    }

    fun getMenuDietDay(date: String?, continuation: Continuation<Any?>): Any? {
        if (continuation is MenuDietDayContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            return continuation.result
        }
        return dietCall(MenuDietDayContinuation(this, continuation)) {
            call { dietApi.getMenuDietDay(dietUrl(R.string.url_diet_menu, date!!)).await() }
        }
    }

    /** Confirms every intake of the day. */
    fun confirmIntake(date: String?, continuation: Continuation<Any?>): Any? {
        if (continuation is ConfirmIntakeContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            return continuation.result
        }
        return dietCall(ConfirmIntakeContinuation(this, continuation)) {
            call { checked(dietApi.confirmIntake(dietUrl(R.string.url_diet_confirm_intakes, date!!)).await()) }
        }
    }

    /** Swaps the intake for another one of similar kcal; answers the new intake. */
    fun changeIntake(date: String?, idIntake: Int, continuation: Continuation<Any?>): Any? {
        if (continuation is ChangeIntakeContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            return continuation.result
        }
        return dietCall(ChangeIntakeContinuation(this, continuation)) {
            call { dietApi.changeIntake(dietUrl(R.string.url_diet_change_intake, date!!), ChangeIntake(idIntake)).await() }
        }
    }

    /** Marks one intake of the day as eaten (or not). */
    fun validateIntake(date: String?, validateIntake: ValidateIntake?, continuation: Continuation<Any?>): Any? {
        if (continuation is ValidateIntakeContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            return continuation.result
        }
        return dietCall(ValidateIntakeContinuation(this, continuation)) {
            call { checked(dietApi.validateIntake(dietUrl(R.string.url_diet_validate_intake, date!!), validateIntake!!).await()) }
        }
    }

    fun generateDiet(diet: GenerateDiet?, continuation: Continuation<Any?>): Any? {
        if (continuation is GenerateDietContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            return continuation.result
        }
        return dietCall(GenerateDietContinuation(this, continuation)) {
            call { dietApi.generateDiet(dietUrl(R.string.url_diet_generate), diet!!).await() }
        }
    }

    /** Runs a diet call with state as its completion: the call's result resumes state. */
    private fun dietCall(state: Continuation<Any?>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(state)

    private fun dietUrl(path: Int, vararg args: Any): String =
        context.getString(R.string.url_base) + context.getString(path, *args)

    /** Whole-response calls: a non-2xx answer fails like the body calls do. */
    private fun checked(response: Response<Unit>) {
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    private fun productQuery(categoryId: Int?, orderBy: SortOrder?): MutableMap<String, String> {
        val query = LinkedHashMap<String, String>()
        if (categoryId != null) {
            query["idCategory"] = categoryId.toString()
        }
        if (orderBy != null) {
            query["orderBy"] = orderBy.name
        }
        return query
    }

    private inline fun <T> call(block: () -> T): Result<T> {
        return try {
            SuccessResult(block())
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()
            try {
                // Only the first error is kept, as in the other repositories.
                Failure(errorBody?.let { Gson().fromJson(it.string(), ErrorArray::class.java).errors[0] }, e)
            } catch (exception: Exception) {
                Failure(e)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
