/*
 * Loads PersonalData by GET from the URL the caller passes.
 */
package api.retrofit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.PersonalData;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface PersonalDataApi {


    @GET
    Deferred<PersonalData> getPersonalData(@Url String url);

}
