package app.api;

import com.zalnerix.common.entities.api.chat.ProfessionalCategoryDto;
import com.zalnerix.common.entities.api.chat.auth.ChatAuth;
import com.zalnerix.common.entities.api.chat.conversation.ConversationDto;
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem;
import com.zalnerix.common.entities.api.chat.conversationactive.CreateNewChat;

import java.util.List;

import kotlinx.coroutines.Deferred;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** The centre's chat endpoints; the URL is built by the chat repositories. */
public interface ChatApi {
    /** The member's chat token and identity for the Conversations client. */
    @GET
    Deferred<Response<ChatAuth>> getChatAuth(@Url String url);

    /** One page of a conversation's messages (channel, page size, page index and token in the URL). */
    @GET
    Deferred<ConversationDto> getConversation(@Url String url);

    /** The centre's professional categories, each with its staff a member can start a chat with. */
    @GET
    Deferred<List<ProfessionalCategoryDto>> getProfessionalCategories(@Url String url);

    /** The member's conversations, each with the other person and its last message. */
    @GET
    Deferred<List<ConversationActiveDtoItem>> getActiveConversations(@Url String url);

    /** Opens (or gives back) the member's conversation with the staff named in the body. */
    @POST
    Deferred<ConversationActiveDtoItem> createNewChat(@Url String url, @Body CreateNewChat body);
}
