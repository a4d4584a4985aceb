/*
 * Fetches the center's contact details from the server and returns them as a Result. Coroutine
 * cancellation propagates, and every other exception becomes a Failure.
 */
package app.core.repository

import com.zalnerix.R
import android.content.Context
import api.retrofit.ContactDetailsApi
import app.core.storage.CenterPreferences
import app.core.storage.SelectedCenterPreferences
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import app.extensions.getBaseUrl as resolveBaseUrl
import com.zalnerix.common.entities.api.ContactDetailsCenter
import kotlin.coroutines.cancellation.CancellationException

class ContactDetailsRepository(
    private val context: Context,
    private val contactDetailsCenterApi: ContactDetailsApi,
    private val selectedCenterPreferences: SelectedCenterPreferences,
    private val centerLocalPreferences: CenterPreferences
) {
    suspend fun getContactDetailsCenter(): Result<ContactDetailsCenter> {
        return try {
            // The request URL is the shared base_url, resolved through the context extension,
            // followed by the contact-details path resource.
            val baseUrl = context.resolveBaseUrl(
                R.string.base_url
            ) + context.resources.getString(R.string.url_get_contact_details_center)
            val contactDetails = contactDetailsCenterApi.getContactDetails(baseUrl).await()
            return SuccessResult(contactDetails)
        } catch (ex: CancellationException) {
            // Rethrown before the generic catch so that cancelling the caller's coroutine still
            // cancels it.
            throw ex
        } catch (ex: Exception) {
            Failure(ex)
        }
    }
}
