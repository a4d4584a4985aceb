package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.chat3.VideoCallRepository;
import app.result.Failure;
import app.result.SuccessResult;
import app.videocall.CallStatusPoller;
import com.zalnerix.common.entities.uimodel.chat.RoomActive;
import java.time.Duration;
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
import app.call.ChatViewModel;
import app.chat.ChatMessage;
import app.chat.screen.RoomOpenHandler;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowToast;

/**
 * The conversation list's CallStatusPoller (from the app's Koin) polls the member's active video
 * room through VideoCallRepository: Marta's call to Ana shows until the room is closed, and a
 * closed room gives no access token. (MyChatFragment, which holds the poller, shows no room
 * itself: the observer that draws the call card waits in src/pending.)
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallRoomTest {

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        Member.logIn();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void activeRoomIsPolledUntilItIsClosed() throws Exception {
        CallStatusPoller poller = KoinJavaComponent.get(CallStatusPoller.class);
        idleUntil(() -> poller.stateHolder.getValue() != null);
        RoomActive room = (RoomActive) poller.stateHolder.getValue();
        assertEquals("RM1001-9001", room.getIdRoom());
        assertEquals("Marta Ruiz", room.getCompleteName());

        VideoCallRepository repository = poller.repository;
        Object token = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getAccessToken(room.getIdRoom(), continuation));
        assertTrue(StandInServer.state().videoTokens.containsKey((String) ((SuccessResult<?>) token).data));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.closeRoom(room.getIdRoom(), continuation));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        idleUntil(() -> poller.stateHolder.getValue() == null);
        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getAccessToken(room.getIdRoom(), continuation)) instanceof Failure);
    }

    /**
     * The Compose chat list's room handler (RoomOpenHandler, through ConnectFlowContinuation and
     * ChatSendHandler): opening Marta's room hands on its id and an access token the server knows;
     * the room is closed as it opens, so opening it again gets no token and shows the error toast.
     */
    @Test
    public void roomOpenHandlerHandsOnTheRoomsTokenAndAClosedRoomShowsTheError() throws Exception {
        ChatViewModel viewModel = new ChatViewModel(KoinJavaComponent.get(VideoCallRepository.class));
        List<ChatMessage> opened = new ArrayList<>();
        RoomOpenHandler handler = new RoomOpenHandler(viewModel, viewModel, ApplicationProvider.getApplicationContext(),
                message -> { opened.add(message); return kotlin.Unit.INSTANCE; }, 0);
        viewModel.selectedFile.setValue("photo.jpg");
        handler.invoke("RM1001-9001");
        idleUntil(() -> !opened.isEmpty());
        assertEquals("RM1001-9001", opened.get(0).getDescription());
        assertEquals("RM1001-9001", StandInServer.state().videoTokens.get(opened.get(0).getMessage()));
        assertNull(viewModel.selectedFile.getValue());

        handler.invoke("RM1001-9001");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(ApplicationProvider.getApplicationContext().getString(2131952892), ShadowToast.getTextOfLatestToast());
        assertEquals(1, opened.size());
    }
}
