/*
 * Fetches a center's contact details by GET from the URL the caller builds.
 */
package api.retrofit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.ContactDetailsCenter;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ContactDetailsApi {

    @GET
    Deferred<ContactDetailsCenter> getContactDetails(@Url String url);

}
