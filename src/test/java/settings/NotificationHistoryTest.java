/*
 * Tests the notification history activity opened directly by intent, as a tap on a push opens it.
 * Before each test the server is started and reset, and the member is logged in through the real
 * LoginRepository, which saves the first account returned. Each test builds the screen with open()
 * and reads the Compose semantics text through waitFor. The tests check the listing order and the
 * search filter, the error shown when the server session is closed, and that a reload picks up a
 * push added after the first load.
 */
package settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.composeRoot;
import static start.ComposeSemantics.text;

import android.content.Intent;
import android.os.Looper;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelProvider;
import app.sync.NotificationHistoryViewModel;
import app.tasks.ui.ActionHandler;
import app.tasks.ui.ComponentType;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import app.core.repository.LoginRepository;
import app.core.storage.LoginPreferences;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.notifications.activity.NotificationHistoryActivity;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import notifications.NotificationHistoryActivityArgs;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;

/**
 * The notifications history (NotificationHistoryActivity, as a push's tap opens it) lists Ana's
 * past pushes from the server, newest first, and the search text filters them.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationHistoryTest {
    /**
     * Built by open(), which every test calls first, and destroyed in tearDown.
     */
    private ActivityController<NotificationHistoryActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Integer.getInteger reads a JVM system property and falls back to 18080, so the port can
        // change without editing the test.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // runBlocking bridges to the suspending login call, and the lambda hands its continuation
        // to login.
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        // The result must be a SuccessResult holding a list of accounts; otherwise a cast throws
        // here and setup fails.
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) accounts).data).get(0));
    }

    @After
    public void tearDown() {
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private void open() {
        // The extras come from NotificationHistoryActivityArgs.toBundle, so the activity reads
        // them as its own arguments.
        Intent intent = new Intent().putExtras(new NotificationHistoryActivityArgs(-1, null).toBundle());
        controller = Robolectric.buildActivity(NotificationHistoryActivity.class, intent).setup();
    }

    private SemanticsNode root() {
        // The unmerged tree keeps each text node and its actions separate, which editable needs to
        // find the search field.
        return composeRoot(controller.get().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Polls for up to 10 seconds, idling the main looper and then sleeping 20 ms so background
     * loads can post their results. It returns the screen text whether or not the expected string
     * appeared, so callers can assert on it and show it when the assertion fails.
     */
    private String waitFor(String expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!text(root()).contains(expected) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return text(root());
    }

    private static SemanticsNode editable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = editable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void pastNotificationsListNewestFirstAndTheSearchFiltersThem() throws Exception {
        open();
        String screen = waitFor("Your induction is ready to book.");
        assertTrue(screen, screen.indexOf("New routine\nYour trainer assigned you a routine.") < screen.indexOf("Welcome\nYour induction"));

        editable(root()).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("ROUTINE", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        for (int i = 0; i < 100 && text(root()).contains("Welcome"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        screen = text(root());
        assertTrue(screen, screen.contains("Your trainer assigned you a routine."));
        assertFalse(screen, screen.contains("Welcome"));
    }

    @Test
    public void aRefusedLoadShowsTheError() throws Exception {
        // The member's current access token is closed on the server before the screen opens, so
        // the very first load is refused.
        StandInServer.state().closeSession(KoinJavaComponent.<LoginPreferences>get(LoginPreferences.class).getAccessToken());
        open();
        String screen = waitFor("could not be loaded");
        assertTrue(screen, screen.contains("The notifications could not be loaded."));
        // No entry is listed next to the error.
        assertFalse(screen, screen.contains("Welcome"));
    }

    /** The menu's reload fetches the history again from its first page, so a push sent since shows. */
    @Test
    public void theReloadShowsAPushSentSince() throws Exception {
        open();
        waitFor("Your induction is ready to book.");
        // A push for member 1001 is added on the server after the first load has shown, so only a
        // new fetch can bring it in.
        StandInServer.state().member(1001).pushes.add(new server.State.Push("2026-01-01T09:00:00", 3, false, "Class moved", "Spinning is at 19:00 today."));
        // ViewModelProvider scoped to the activity returns the instance the screen already uses,
        // so the reload acts on what is displayed.
        NotificationHistoryViewModel viewModel = new ViewModelProvider(controller.get()).get(NotificationHistoryViewModel.class);
        // Runs the menu's reload handler directly with RELOAD, not by clicking the menu item.
        new ActionHandler.FirstVariant(viewModel, SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy())).invoke(ComponentType.RELOAD);
        String screen = waitFor("Spinning is at 19:00 today.");
        assertTrue(screen, screen.contains("Spinning is at 19:00 today."));
        // The older push must still be listed, so the reload shows a fresh first page rather than
        // only the new push.
        assertTrue(screen, screen.contains("Your induction is ready to book."));
    }
}
