/*
 * Each call builds its URL from the base URL and a formatted path string, awaits the ServicesApi
 * call and wraps the body in a SuccessResult. Any other exception becomes a Failure holding it, so
 * callers branch on the result instead of catching.
 */
package services

import android.content.Context
import app.extensions.getBaseUrl
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import app.services.ServicesApi
import com.zalnerix.R
import com.zalnerix.common.entities.api.services.BookServiceRequest
import com.zalnerix.common.entities.api.services.CategoryServiceDto
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.services.ServiceScheduleListDto
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/** The centre's services from the server: their categories, the services of one category, a service's schedule. */
class ServicesRepository(
    private val context: Context,
    private val servicesApi: ServicesApi,
) {
    suspend fun getCategories(): Result<List<CategoryServiceDto>> = try {
        SuccessResult(servicesApi.getCategories(url(R.string.url_services_categories)).await())
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the general catch, so a cancelled coroutine stops
        // instead of reporting a Failure.
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

    suspend fun getServicesByCategory(idCategory: String): Result<List<ServiceIntoCategoryDto>> = try {
        SuccessResult(servicesApi.getServicesByCategory(url(R.string.url_services_of_category, idCategory)).await())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

    suspend fun getServiceSchedule(idService: String): Result<ServiceScheduleListDto> = try {
        SuccessResult(servicesApi.getServiceSchedule(url(R.string.url_services_schedule, idService)).await())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

    /** Books a time of the service (BookServiceJob); a refusal (not 2xx) is a Failure. */
    suspend fun bookService(idService: String, request: BookServiceRequest): Result<Unit> = try {
        // Here the awaited value is the HTTP response itself, so its status has to be checked. A
        // 2xx gives SuccessResult(Unit); anything else is wrapped as an HttpException in a
        // Failure.
        val response = servicesApi.bookService(url(R.string.url_services_book, idService), request).await()
        if (response.isSuccessful) SuccessResult(Unit) else Failure(HttpException(response))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

    /**
     * path is a string resource whose placeholders are filled by args, such as the category or
     * service id. The result is appended directly to the base URL.
     */
    private fun url(path: Int, vararg args: Any): String =
        context.getBaseUrl(R.string.base_url) + context.getString(path, *args)
}
