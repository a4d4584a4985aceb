/*
 * Sends one named boolean setting of the logged-in member to the server and turns the outcome into
 * a Result: SuccessResult(Unit) for a successful HTTP response, Failure with an HttpException for
 * any other response, and Failure with the exception for anything thrown on the way.
 */
package app.coroutine3

import android.content.Context
import app.api.PropertyPermissionApi
import app.core.storage.LoginPreferences
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.R
import com.zalnerix.common.entities.api.settings.CheckPropertyPermission
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import util.UrlUtils

/**
 * Stores one of the member's own boolean settings (named by propertyName, e.g. isActiveOnBoarding
 * for the assistant) on the server.
 */
class CheckPropertyPermissionRepository(
    private val context: Context,
    private val propertyPermissionApi: PropertyPermissionApi,
    private val loginPreferences: LoginPreferences
) {
    suspend fun updatePropertyPermission(propertyName: String, propertyValue: Boolean): Result<Unit> = try {
        val memberId = loginPreferences.getIdSocio()
        val url = UrlUtils.getBaseUrl(context, R.string.url_base) + context.getString(R.string.url_put_property_permission, memberId)
        val response = propertyPermissionApi.updatePropertyPermission(url, CheckPropertyPermission(memberId, propertyValue, propertyName)).await()
        if (response.isSuccessful) SuccessResult(Unit) else Failure(HttpException(response))
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the general catch, so a cancelled coroutine stays
        // cancelled instead of turning into a Failure.
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}
