package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import java.time.Duration;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import com.zalnerix.R;
import com.zalnerix.chat.ui.activities.ConversationActivity;
import com.zalnerix.chat.ui.fragments.ConversationFragment;
import com.zalnerix.common.entities.uimodel.chat.ConversationActive;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;
import start.Member;

/**
 * Ana opens her conversation with Luis (ConversationActivity, as a new chat or a tapped chat
 * notification opens it): the screen connects to the chat, and the message she types and sends is
 * stored by the server and shown in the conversation. Marta's active video room shows its call card,
 * whose accept joins the room with a token the server issued.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationScreenTest {
    /**
     * Set only by open; the Compose tests leave it null, so tearDown skips the activity lifecycle
     * for them.
     */
    private ActivityController<ConversationActivity> controller;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        Member.logIn();
        Member.loadSettings();
    }

    @After
    public void tearDown() {
        // An opened activity is paused, stopped and destroyed, and the looper drained, before the
        // server stops.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms. The final assertion fails
     * with the supplied state text when the condition never held.
     */
    private static void idleUntil(BooleanSupplier done, java.util.function.Supplier<String> state) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(state.get(), done.getAsBoolean());
    }

    private static String state(ConversationFragment fragment) {
        // The failure text lists the adapter, the chat manager's state, the values of the two
        // flows and the video call view model's state.
        return "adapter " + fragment.getChatAdapter() + ", chat " + fragment.getChatViewModel().manager.getState()
                + ", errors " + fragment.getChatViewModel().searchFlow.getValue() + "/" + fragment.getChatViewModel().pollFlow.getValue()
                + ", room " + fragment.getSearchViewModel().stateHolder.getValue();
    }

    private ConversationFragment open() {
        // Ana's conversation CH1001-1002 with member-1002 is passed as the activity's
        // "conversation" extra, as a new chat or a notification opens it.
        ConversationActive conversation = new ConversationActive("Luis Mart\u00edn", "", null, false, null,
                "CH1001-1002", true, "member-1002", 1001, false, true);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ConversationActivity.class)
                .putExtra("conversation", conversation);
        // setup() takes the activity to resumed, so the nav host already holds its destination
        // fragment.
        controller = Robolectric.buildActivity(ConversationActivity.class, intent).setup();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.conversation_nav_host);
        return (ConversationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aTypedMessageIsSentAndShown() throws Exception {
        ConversationFragment fragment = open();
        ConversationActivity activity = controller.get();
        // Typing waits until the adapter exists and the chat manager is CONNECTED; sending earlier
        // would have no connected chat.
        idleUntil(() -> fragment.getChatAdapter() != null
                && fragment.getChatViewModel().manager.getState() == app.chat2.ConversationState.CONNECTED, () -> state(fragment));

        ((EditText) activity.findViewById(R.id.edit_text_message)).setText("See you at spinning");
        // Clicking extra_button sends the text typed in the message field.
        activity.findViewById(R.id.extra_button).performClick();

        // The adapter shows the sent message; the server must also hold it once, authored by
        // member-1001.
        idleUntil(() -> fragment.getChatAdapter().messages.size() == 1, () -> state(fragment));
        assertEquals("See you at spinning", fragment.getChatAdapter().messages.get(0).getMessage());
        List<?> stored = StandInServer.state().conversations.get("CH1001-1002").messages;
        assertEquals(1, stored.size());
        assertEquals("See you at spinning", ((server.State.ChatMessage) stored.get(0)).body());
        assertEquals("member-1001", ((server.State.ChatMessage) stored.get(0)).author());
    }

    /** Back from the background (stop, then start), the conversation connects again and shows what she sends. */
    @Test
    public void afterTheBackgroundAMessageIsStillSentAndShown() throws Exception {
        ConversationFragment fragment = open();
        ConversationActivity activity = controller.get();
        idleUntil(() -> fragment.getChatAdapter() != null
                && fragment.getChatViewModel().manager.getState() == app.chat2.ConversationState.CONNECTED, () -> state(fragment));
        // Pausing and stopping, then starting and resuming, stands in for a trip to the
        // background.
        controller.pause().stop();
        controller.start().resume();
        // The manager has to reach CONNECTED again before the send, so the message goes through
        // the renewed connection.
        idleUntil(() -> fragment.getChatViewModel().manager.getState() == app.chat2.ConversationState.CONNECTED, () -> state(fragment));

        ((EditText) activity.findViewById(R.id.edit_text_message)).setText("Back in a minute");
        activity.findViewById(R.id.extra_button).performClick();

        idleUntil(() -> fragment.getChatAdapter().messages.size() == 1, () -> state(fragment));
        assertEquals("Back in a minute", fragment.getChatAdapter().messages.get(0).getMessage());
    }

    @Test
    public void anActiveCallShowsItsCardAndJoiningGetsTheRoomsToken() throws Exception {
        ConversationFragment fragment = open();
        View card = fragment.getBinding().getCardVideocallComponent();
        // The call card appears after asynchronous polling, so each of up to 100 rounds advances
        // the looper clock by one second and sleeps 20 ms.
        for (int i = 0; i < 100 && card.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("RM1001-9001", fragment.getBinding().getVideoCallComponent().callId);

        // firstView is the card's accept control.
        fragment.getBinding().getVideoCallComponent().binding.firstView.performClick();
        app.videocall.VideoCallViewModel calls = fragment.getSearchViewModel();
        // Joining is done when the video call view model's state is set and the card is hidden.
        idleUntil(() -> calls.stateHolder.getValue() != null && card.getVisibility() == View.GONE, () -> state(fragment));
        // The state is a pair of room id and token; the token must be a key the server issued.
        kotlin.Pair<?, ?> room = (kotlin.Pair<?, ?>) calls.stateHolder.getValue();
        assertEquals("RM1001-9001", room.getFirst());
        assertTrue(StandInServer.state().videoTokens.containsKey((String) room.getSecond()));
    }

    private static app.chat.ChatScreenViewModel composeConversation(String channel) {
        ConversationActive conversation = new ConversationActive("Luis Mart\u00edn", "", null, false, null,
                channel, true, "member-1002", 1001, false, true);
        // Koin builds the view model with no qualifier and the conversation as its parameter; the
        // channel becomes the conversation id.
        return org.koin.java.KoinJavaComponent.get(app.chat.ChatScreenViewModel.class, null,
                () -> org.koin.core.parameter.ParametersHolderKt.parametersOf(conversation));
    }

    /** The Compose conversation's view model (App's Koin) loads the messages from the server, grouped by day, and asks the screen to scroll to the end. */
    @Test
    public void theComposeConversationLoadsItsMessagesByDay() throws Exception {
        List<server.State.ChatMessage> stored = StandInServer.state().conversations.get("CH1001-1002").messages;
        // Two messages on consecutive days are stored before the view model loads.
        stored.add(new server.State.ChatMessage(0, "IM-0", "member-1002", "Welcome", "2026-03-01T12:00:00Z", List.of()));
        stored.add(new server.State.ChatMessage(1, "IM-1", "member-1001", "Thanks", "2026-03-02T12:00:00Z", List.of()));
        app.chat.ChatScreenViewModel viewModel = composeConversation("CH1001-1002");
        // refreshData starts the load; results arrive asynchronously, hence the wait on
        // groupedMessages.
        viewModel.refreshData();
        idleUntil(() -> !viewModel.groupedMessages.getValue().isEmpty(), () -> viewModel.uiEvent.getValue().toString());
        // Groups are keyed by day in date order, one key per day: 2026-03-01 then 2026-03-02.
        assertEquals(List.of("2026-03-01", "2026-03-02"), new java.util.ArrayList<>(viewModel.groupedMessages.getValue().keySet()));
        assertEquals("Thanks", viewModel.groupedMessages.getValue().get("2026-03-02").get(0).getMessage());
        // After loading, the UI event asks for a scroll to the end and is no longer loading.
        assertTrue(viewModel.uiEvent.getValue().mustScrollToEnd && !viewModel.uiEvent.getValue().loading);
        assertEquals("Luis Mart\u00edn", viewModel.uiState.getValue().conversationBasicData.getName());
    }

    /** A conversation the server does not know shows the generic error and stops loading. */
    @Test
    public void anUnknownConversationShowsTheGenericError() throws Exception {
        // CH-none is a conversation id the server does not hold.
        app.chat.ChatScreenViewModel viewModel = composeConversation("CH-none");
        viewModel.refreshData();
        idleUntil(() -> viewModel.uiEvent.getValue().showGenericError, () -> viewModel.uiEvent.getValue().toString());
        // The error leaves loading off and no messages grouped.
        assertTrue(!viewModel.uiEvent.getValue().loading && viewModel.groupedMessages.getValue().isEmpty());
    }

    /** Scrolled near the top, the Compose conversation's list (PageListCollector) loads the older page the server has left. */
    @Test
    public void theOlderPageLoadsNearTheTop() throws Exception {
        List<server.State.ChatMessage> stored = StandInServer.state().conversations.get("CH1001-1002").messages;
        // 25 messages: i 0 to 4 on 2026-03-01 and i 5 to 24 on 2026-03-02, with i as the minute,
        // for example Message 7 at 12:07.
        for (int i = 0; i < 25; i++) {
            stored.add(new server.State.ChatMessage(i, "IM-" + i, "member-1002", "Message " + i,
                    (i < 5 ? "2026-03-01T12:" : "2026-03-02T12:") + String.format("%02d", i) + ":00Z", List.of()));
        }
        app.chat.ChatScreenViewModel viewModel = composeConversation("CH1001-1002");
        viewModel.refreshData();
        idleUntil(() -> !viewModel.groupedMessages.getValue().isEmpty(), () -> viewModel.uiEvent.getValue().toString());
        // The first page holds 20 messages, i 5 to 24, which all fall on 2026-03-02, so only one
        // day key exists.
        assertEquals(20, viewModel.messages.size());
        assertEquals(List.of("2026-03-02"), new java.util.ArrayList<>(viewModel.groupedMessages.getValue().keySet()));

        // The collector is invoked with an empty list and null, which leads it to load the older
        // page.
        new app.chat.screen.PageListCollector(viewModel, null).invoke(List.of(), null);
        // Loading the older page adds the messages of 2026-03-01 as a second day group.
        idleUntil(() -> viewModel.groupedMessages.getValue().size() == 2, () -> viewModel.messages.size() + " " + viewModel.uiEvent.getValue());
        // All 25 messages are held, the earliest being Message 0, and no version request is left
        // pending.
        assertEquals(25, viewModel.messages.size());
        assertEquals("Message 0", viewModel.groupedMessages.getValue().get("2026-03-01").get(0).getMessage());
        assertEquals(null, viewModel.requestedVersion);
    }
}
