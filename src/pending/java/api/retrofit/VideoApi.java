package api.retrofit;

import network.ApiCall;

import com.zalnerix.common.entities.api.Video;
import com.zalnerix.common.entities.api.VirtualClassDbo;

import core.NoContent;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface VideoApi {

    @GET
    ApiCall<Video> getVideo(@Url String url);

    /**
     * Bodiless PUT: the URL alone identifies what to update, and only the status returns.
     */
    @PUT
    ApiCall<Response<NoContent>> updateVirtualClass(@Url String url);

    @GET
    ApiCall<VirtualClassDbo> getVirtualClass(@Url String url);

}
