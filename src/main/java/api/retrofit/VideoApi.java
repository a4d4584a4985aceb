/*
 * Loads a video and a virtual class by GET, and updates a virtual class by a PUT with no body, so
 * the URL alone identifies what is updated.
 */
package api.retrofit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.Video;
import com.zalnerix.common.entities.api.VirtualClassDbo;

import core.NoContent;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface VideoApi {

    @GET
    Deferred<Video> getVideo(@Url String url);

    @PUT
    Deferred<Response<NoContent>> updateVirtualClass(@Url String url);

    @GET
    Deferred<VirtualClassDbo> getVirtualClass(@Url String url);

}
