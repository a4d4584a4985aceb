package api.retrofit;

import network.ApiCall;

import com.zalnerix.common.entities.api.CentersDataList;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

public interface CentersApi {


    /**
     * Headers come per call through the map, beside the full URL.
     */
    @GET
    ApiCall<CentersDataList> getCenters(@Url String url, @HeaderMap Map<String, String> header);

}
