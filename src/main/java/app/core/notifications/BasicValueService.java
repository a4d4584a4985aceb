/*
 * Retrofit endpoint that GETs a BasicValue from a full URL the caller supplies, and returns it as
 * a Deferred.
 */
package app.core.notifications;

import com.zalnerix.common.entities.api.BasicValue;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface BasicValueService {

    @GET
    Deferred<BasicValue> fetchBasicValue(@Url String url);
}
