package app.api;

import com.zalnerix.common.entities.api.chat.auth.ChatAuth;
import com.zalnerix.common.entities.api.chat.videocall.RoomActiveDto;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Video calls of the chat: the customer's active room, the access token of a room and closing it.
 */
public interface VideoCallApi {
    @GET
    Deferred<Response<RoomActiveDto>> getActiveRoom(@Url String url);

    @GET
    Deferred<Response<ChatAuth>> getAccessToken(@Url String url);

    @PUT
    Deferred<Response<Unit>> closeRoom(@Url String url);
}
