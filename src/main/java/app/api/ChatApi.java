package app.api;

import com.zalnerix.common.entities.api.chat.auth.ChatAuth;

import kotlinx.coroutines.Deferred;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** The centre's chat endpoints; the URL is built by the chat repositories. */
public interface ChatApi {
    /** The member's chat token and identity for the Conversations client. */
    @GET
    Deferred<Response<ChatAuth>> getChatAuth(@Url String url);
}
