package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.clickableStartingWith;
import static start.Member.idle;
import static start.Member.idleUntil;
import static start.Member.root;
import static start.Member.waitFor;

import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.compose.ui.text.AnnotatedString;

import app.result.SuccessResult;
import com.zalnerix.chat.ui.activities.ConversationActivity;
import com.zalnerix.chat.ui.activities.ProfessionalForNewChatActivity;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;
import com.zalnerix.R;
import app.ui.clicks.DelegateHolder;
import dialogs.ResultDialogFragment;
import com.zalnerix.chat.ui.fragments.MyChatFragment;
import com.zalnerix.chat.ui.fragments.NavChatFragment;
import com.zalnerix.common.entities.uimodel.chat.ConversationActive;
import com.zalnerix.home.HomeActivity;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import server.State;
import start.Member;

/**
 * The chat section of the home (NAV_TO_CHAT) lists Ana's conversations from the server, with the
 * other person and the last message; tapping one opens it in ConversationActivity. Above the list,
 * a professional category opens its professionals (ProfessionalForNewChatActivity), and choosing one
 * opens a new conversation with them, which the member's conversations then hold. The card of a
 * call a professional opened for her joins it in the one-to-one call screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListScreenTest {

    /**
     * Set by openChat, so tests can read the intents it started through its shadow; the last test
     * never opens the home and leaves it unset.
     */
    private HomeActivity activity;

    @Before
    public void setUp() {
        Member.startServer();
    }

    @After
    public void tearDown() {
        // Pending main-looper work is drained before the server stops; the finally block still
        // stops the server when idling throws, so the next test's setUp can start it again.
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            StandInServer.stop();
        }
    }

    private MyChatFragment openChat() throws Exception {
        Member.logInWithCentre();
        activity = Member.openHome();
        // The broadcast asks the home to switch to its chat section; the fragment appears only
        // after the looper runs, hence the polling below.
        activity.sendBroadcast(new Intent("com.Zaltalin.TgApp.NAV_TO_CHAT"));
        Fragment nav = null;
        // Up to 500 idle rounds, until NavChatFragment is found by its class-name tag and has a
        // view; if the bound runs out first, nav may be null or viewless and the lookups below
        // throw.
        for (int i = 0; i < 500 && ((nav = activity.getSupportFragmentManager().findFragmentByTag(NavChatFragment.class.getName())) == null
                || nav.getView() == null); i++) {
            idle();
        }
        // The first child of NavChatFragment is taken as its NavHostFragment, and that host's
        // primary navigation fragment is the destination currently shown, cast to MyChatFragment.
        NavHostFragment host = (NavHostFragment) nav.getChildFragmentManager().getFragments().get(0);
        return (MyChatFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Chooses the professional of row position in ProfessionalForNewChatActivity. */
    private static ProfessionalForNewChatActivity choose(Intent intent, int position) throws InterruptedException {
        // setup() takes the chooser through create, start and resume, so its list is attached.
        ProfessionalForNewChatActivity chooser = Robolectric.buildActivity(ProfessionalForNewChatActivity.class, intent).setup().get();
        RecyclerView list = chooser.findViewById(R.id.list);
        // Idling lets the list bind its rows; until then findViewHolderForAdapterPosition returns
        // null for the requested position.
        idle();
        ((DelegateHolder) list.findViewHolderForAdapterPosition(position)).parent.ivSelect.performClick();
        return chooser;
    }

    @Test
    public void theMembersConversationsAreListedAndATapOpensOne() throws Exception {
        // The seeded conversation between members 1001 and 1002 gets one message before the screen
        // opens, so the list's first load shows it as the last message.
        State.ChatConversation chat = StandInServer.state().conversations.get("CH1001-1002");
        chat.messages.add(new State.ChatMessage(0, "IM1", "member-1002", "Spinning at 7?", "2026-01-12T18:00:00Z", List.of()));
        MyChatFragment fragment = openChat();
        // waitFor returns the rendered screen text once it holds the message; the assertion then
        // needs the name line directly followed by that message.
        String screen = waitFor(fragment.getView(), "Spinning at 7?");
        assertTrue(screen, screen.contains("Luis Mart\u00edn\nSpinning at 7?"));

        SemanticsNode root = root(fragment.getView());
        // The first clickable node whose text starts with the name gets its OnClick action invoked
        // directly, which is what a tap on the row triggers.
        clickableStartingWith(root, "Luis Mart\u00edn").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // getNextStartedActivity removes and returns the next intent the home started; null here
        // would mean the tap opened nothing.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(ConversationActivity.class.getName(), opened.getComponent().getClassName());
        ConversationActive conversation = opened.getParcelableExtra("conversation");
        assertEquals("CH1001-1002", conversation.getIdConversation());
        assertEquals("member-1002", conversation.getIdOpponent());
        // A conversation opened from the list is flagged with isNewMessage set to true.
        assertTrue(conversation.isNewMessage());
        // Work the tap queued on the main looper runs before tearDown.
        idle();
    }

    @Test
    public void anActiveCallsCardOnTheListOpensTheOneToOneCall() throws Exception {
        MyChatFragment fragment = openChat();
        // The call card is shown after asynchronous loading, so each of up to 500 rounds advances
        // the main looper's clock by 100 ms and sleeps briefly to let background threads answer.
        for (int i = 0; i < 500 && fragment.binding.cardVideocallComponent.getVisibility() != android.view.View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // The card holds the seeded room's id as its callId.
        assertEquals("RM1001-9001", fragment.binding.videocallComponent.callId);
        fragment.binding.videocallComponent.binding.firstView.performClick();
        Intent call = null;
        // Joining a call starts the next screen asynchronously, so the started intent is polled
        // for up to 500 idle rounds.
        for (int i = 0; i < 500 && (call = shadowOf(activity).getNextStartedActivity()) == null; i++) {
            idle();
        }
        assertEquals("com.zalnerix.chat.ui.activities.VideoCallActivity", call.getComponent().getClassName());
        assertTrue(call.getBooleanExtra("isOneToOne", false));
        assertEquals("RM1001-9001", call.getStringExtra("roomId"));
        // The roomToken extra is a key in the server's issued video tokens, and it maps back to
        // this room, so the token came from the server for RM1001-9001.
        assertEquals("RM1001-9001", StandInServer.state().videoTokens.get(call.getStringExtra("roomToken")));
    }

    @Test
    public void aSearchMatchingNoConversationSaysSo() throws Exception {
        MyChatFragment fragment = openChat();
        // Waits until the list has rendered a conversation, so the search filters loaded data
        // rather than an empty list.
        waitFor(fragment.getView(), "Luis Mart\u00edn");
        SemanticsNode root = root(fragment.getView());
        // The search field is the first node, depth first, that exposes a SetText action.
        SemanticsNode search = find(root);
        // Invoking SetText with "Marta" and empty span lists stands in for typing that query.
        search.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("Marta", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        String screen = waitFor(fragment.getView(), "No conversation matches your search");
        // Besides the empty-result message, the existing conversation with Luis must be filtered
        // out.
        assertTrue(screen, !screen.contains("Luis Mart\u00edn"));
    }

    /**
     * Pre-order depth-first search: a node that accepts SetText is returned before its children
     * are visited; null comes back when no node in the tree accepts it.
     */
    private static SemanticsNode find(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aProfessionalOfACategoryStartsANewChatThatOpensAndIsListed() throws Exception {
        MyChatFragment fragment = openChat();
        // Categories load asynchronously; this waits until the row has at least one child before
        // counting them.
        idleUntil(() -> fragment.binding.professionalCategories.getChildCount() != 0);
        // Only the category with staff (Personal trainers) is offered.
        assertEquals(1, fragment.binding.professionalCategories.getChildCount());
        // Tapping the only category starts the chooser, whose intent is read back and reused to
        // build it below.
        fragment.binding.professionalCategories.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfessionalForNewChatActivity.class.getName(), intent.getComponent().getClassName());

        // Row position 1 is chosen from the category's professionals.
        ProfessionalForNewChatActivity chooser = choose(intent, 1);
        Intent opened = null;
        // The chooser opens the conversation only after the server creates it, so its started
        // intent is polled.
        for (int i = 0; i < 500 && (opened = shadowOf(chooser).getNextStartedActivity()) == null; i++) {
            idle();
        }
        assertEquals(ConversationActivity.class.getName(), opened.getComponent().getClassName());
        ConversationActive conversation = opened.getParcelableExtra("conversation");
        assertEquals("staff-9001", conversation.getIdOpponent());
        // The server's record of the new conversation includes staff id 9001, matching the
        // staff-9001 opponent on the intent.
        assertTrue(StandInServer.state().conversations.get(conversation.getIdConversation()).staffIds.contains(9001));
        // Once the conversation screen is started, the chooser finishes itself.
        assertTrue(chooser.isFinishing());

        // The member's conversations the list loads now hold the new one, with Marta.
        app.core.repository.ConversationActiveRepository chats = KoinJavaComponent.get(app.core.repository.ConversationActiveRepository.class);
        // runBlocking calls the suspend getConversations by passing the continuation through the
        // lambda; the result is cast to SuccessResult, so a failure result throws here.
        SuccessResult<?> listed = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> chats.getConversations(continuation));
        // Searches for the conversation by the id the intent carried; the list entry must also
        // name Marta Ruiz.
        assertTrue(((List<ConversationActive>) listed.data).stream().anyMatch(c -> c.getIdConversation().equals(conversation.getIdConversation())
                && c.getName().equals("Marta Ruiz")));
    }

    @Test
    public void aProfessionalTheCentreDoesNotHaveShowsTheErrorDialog() throws Exception {
        // Only logIn runs here, unlike openChat's logInWithCentre, and the chooser is built
        // without the home.
        Member.logIn();
        // A category is built locally with one professional whose id, 9999, the server has no
        // staff for.
        ProfessionalCategory category = new ProfessionalCategory("#E53935", 1, null, "Personal trainers",
                List.of(new ProfessionalForNewChat("Pablo Gil", "Personal trainers", null, 9999, 1)), 1);
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), ProfessionalForNewChatActivity.class)
                .putExtra("category", category);
        ProfessionalForNewChatActivity chooser = choose(intent, 1);
        androidx.fragment.app.Fragment dialog = null;
        // The error dialog is looked up by its tag in the child fragment manager of the chooser's
        // first fragment, its nav host, after each of up to 500 idle rounds.
        for (int i = 0; i < 500 && dialog == null; i++) {
            idle();
            NavHostFragment host = (NavHostFragment) chooser.getSupportFragmentManager().getFragments().get(0);
            dialog = host.getChildFragmentManager().findFragmentByTag("TRY_AGAIN_DIALOG");
        }
        assertTrue(dialog instanceof ResultDialogFragment);
        // After the failure no screen is started, and no server conversation includes staff 9999.
        assertEquals(null, shadowOf(chooser).getNextStartedActivity());
        assertTrue(StandInServer.state().conversations.values().stream().noneMatch(c -> c.staffIds.contains(9999)));
    }
}
