/*
 * Loads the centers list by GET from the given URL, sending each header-map entry as a request
 * header.
 */
package api.retrofit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.CentersDataList;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

public interface CentersApi {


    @GET
    Deferred<CentersDataList> getCenters(@Url String url, @HeaderMap Map<String, String> header);

}
