package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.api.ChatApi;
import app.chat2.ChatAction;
import app.chat2.ChatError;
import app.chat2.ConversationManager;
import app.chat2.ConversationState;
import app.chat3.ChatAuthRepository;
import app.chat3.ConversationRepository;
import app.core.repository.LoginRepository;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.chat.auth.ChatAuth;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.uimodel.chat.Conversation;
import com.zalnerix.common.entities.uimodel.chat.FileMetadata;
import com.zalnerix.common.entities.uimodel.chat.Message;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import start.Member;

/**
 * Ana and Luis each get a chat token through ChatAuthRepository and open the seeded conversation
 * with a ConversationManager (Conversations stand-in against the stand-in server); a message Ana
 * sends reaches Luis.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageTest {
    private Context context;
    private LoginRepository login;

    /** Records what a manager tells its delegate. */
    static final class Events implements ChatAction {
        boolean connected, sent;
        final List<Message> added = new ArrayList<>();
        final List<ChatError> errors = new ArrayList<>();

        public void onConnected() { connected = true; }
        public void onMessageAdded(Message message) { added.add(message); }
        public void onMessageSent() { sent = true; }
        /**
         * Null until onMediaUrl runs; a later call overwrites the earlier URL.
         */
        String mediaUrl;
        public void onMediaUrl(String url) { mediaUrl = url; }
        public void onError(ChatError error) { errors.add(error); }
    }

    @Before
    public void setUp() {
        Member.startServer();
        context = ApplicationProvider.getApplicationContext();
        // One Koin LoginRepository is shared by every chatAuthOf call in a test, so the account
        // saved last is the one later repository calls act as.
        login = KoinJavaComponent.get(LoginRepository.class);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Logs the member in (as the app does) and asks the chat repository for the chat token. */
    private ChatAuth chatAuthOf(String email, String password, int memberId) throws Exception {
        // The suspend login is run to completion with runBlocking, passing the continuation
        // through the lambda.
        Result<?> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> login.login(email, password, c));
        // The login result is cast to SuccessResult, so a failed login throws here. Each returned
        // Account whose user id equals memberId is saved; if none match, no account is saved.
        for (Object o : (List<?>) ((SuccessResult) result).data) {
            if (((Account) o).getIdUser() == memberId) {
                login.saveAccount((Account) o);
            }
        }
        ChatAuthRepository repository = new ChatAuthRepository(context, KoinJavaComponent.get(ChatApi.class));
        // The chat token request runs after the account is saved, so it is made for that member.
        Result<?> auth = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.getAuth(c));
        assertTrue(String.valueOf(auth), auth instanceof SuccessResult);
        return (ChatAuth) ((SuccessResult) auth).data;
    }

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 20 ms per round. A timeout
     * returns quietly, and the caller's assertions then fail. The final idle runs callbacks posted
     * just as the condition turned true.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMessageOneMemberSendsReachesTheOther() throws Exception {
        ChatAuth ana = chatAuthOf("ana@example.com", "Train1234", 1001);
        // Luis logs in second, so his is the saved account when the history is read at the end.
        ChatAuth luis = chatAuthOf("luis@example.com", "Lift5678", 1002);

        Events anaEvents = new Events();
        Events luisEvents = new Events();
        // Both managers join the same seeded conversation, one per member, so one's message
        // reaches the other.
        ConversationManager anaChat = new ConversationManager(context, "CH1001-1002");
        ConversationManager luisChat = new ConversationManager(context, "CH1001-1002");
        anaChat.connect(ana.getAccessToken(), anaEvents);
        luisChat.connect(luis.getAccessToken(), luisEvents);
        // Sending is attempted only after both delegates report onConnected.
        await(() -> anaEvents.connected && luisEvents.connected);
        assertEquals(ConversationState.CONNECTED, anaChat.getState());
        assertEquals(ConversationState.CONNECTED, luisChat.getState());

        anaChat.sendMessage("Hi Luis, see you at spinning?");
        // Waits for both Ana's send confirmation and Luis's receipt, so neither assertion below
        // races the delivery.
        await(() -> anaEvents.sent && !luisEvents.added.isEmpty());
        assertEquals(List.of(), luisEvents.errors);
        Message received = luisEvents.added.get(0);
        assertEquals("Hi Luis, see you at spinning?", received.getMessage());
        // The author id on the received message is Ana's chat identity from her token, which
        // differs from Luis's.
        assertEquals(ana.getIdentity(), received.getIdAuthor());
        assertTrue(!received.getIdAuthor().equals(luis.getIdentity()));
        // Both clients are shut down so their connections do not outlive the test.
        anaChat.client.shutdown();
        luisChat.client.shutdown();

        // Luis (the member logged in last) loads the conversation's history through the REST API.
        ConversationRepository conversations = new ConversationRepository(context, KoinJavaComponent.get(ChatApi.class), login);
        // History is read over REST, not through the live clients, which are already shut down;
        // the two nulls are passed as they stand.
        Result<?> history = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> conversations.getConversation("CH1001-1002", null, null, c));
        assertTrue(String.valueOf(history), history instanceof SuccessResult);
        List<Message> messages = ((Conversation) ((SuccessResult) history).data).getMessages();
        // Only the message sent above is stored, so the history holds exactly one.
        assertEquals(1, messages.size());
        assertEquals("Hi Luis, see you at spinning?", messages.get(0).getMessage());
        assertEquals(ana.getIdentity(), messages.get(0).getIdAuthor());
    }

    @Test
    public void aFileOneMemberSendsCanBeFetchedByTheOther() throws Exception {
        ChatAuth ana = chatAuthOf("ana@example.com", "Train1234", 1001);
        ChatAuth luis = chatAuthOf("luis@example.com", "Lift5678", 1002);
        Events anaEvents = new Events();
        Events luisEvents = new Events();
        ConversationManager anaChat = new ConversationManager(context, "CH1001-1002");
        ConversationManager luisChat = new ConversationManager(context, "CH1001-1002");
        anaChat.connect(ana.getAccessToken(), anaEvents);
        luisChat.connect(luis.getAccessToken(), luisEvents);
        await(() -> anaEvents.connected && luisEvents.connected);

        // A temporary file holds eight fixed bytes, which are later compared with the downloaded
        // copy.
        File photo = File.createTempFile("progress", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), bytes);
        // The metadata carries the file's URI, name, MIME type and byte length.
        anaChat.sendFile(new FileMetadata(Uri.fromFile(photo), "progress.jpg", "image/jpeg", bytes.length));
        await(() -> anaEvents.sent && !luisEvents.added.isEmpty());
        Message received = luisEvents.added.get(0);
        // The received message carries exactly one media item, named as the upload was.
        assertEquals(1, received.getMedia().size());
        assertEquals("progress.jpg", received.getMedia().get(0).getFileName());

        // Luis asks for URLs by the media id; the answer arrives through onMediaUrl.
        luisChat.fetchMediaUrls(received.getMedia().get(0).getId());
        await(() -> luisEvents.mediaUrl != null);
        // Downloading from the reported URL must return the exact bytes that were written.
        try (InputStream in = new URL(luisEvents.mediaUrl).openStream()) {
            assertTrue(java.util.Arrays.equals(bytes, in.readAllBytes()));
        }
        anaChat.client.shutdown();
        luisChat.client.shutdown();
    }

    @Test
    public void aConversationJoinedWithNoDelegateStaysConnected() throws Exception {
        ChatAuth ana = chatAuthOf("ana@example.com", "Train1234", 1001);
        ConversationManager anaChat = new ConversationManager(context, "CH1001-1002");
        anaChat.connect(ana.getAccessToken(), new Events());
        // The delegate is cleared right after connect, so later callbacks find none; the test
        // waits on the manager's conversation field instead of the recorder.
        anaChat.delegate = null;
        await(() -> anaChat.conversation != null);
        // Joining still completes and the state is CONNECTED without a delegate.
        assertEquals(ConversationState.CONNECTED, anaChat.getState());
        anaChat.client.shutdown();
    }

    @Test
    public void professionalCategoriesWithoutStaffAreLeftOut() throws Exception {
        // Only the login side effect is needed; the returned token is discarded.
        chatAuthOf("ana@example.com", "Train1234", 1001);
        ConversationRepository conversations = new ConversationRepository(context, KoinJavaComponent.get(ChatApi.class), login);
        Result<?> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> conversations.getProfessionalCategories(c));
        assertTrue(String.valueOf(result), result instanceof SuccessResult);
        List<?> categories = (List<?>) ((SuccessResult) result).data;
        // Exactly one category comes back, Personal trainers.
        assertEquals(1, categories.size());
        assertEquals("Personal trainers", ((ProfessionalCategory) categories.get(0)).getName());
    }
}
