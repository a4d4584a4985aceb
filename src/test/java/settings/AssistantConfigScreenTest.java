/*
 * Drives SettingsActivity for the first account returned by login, with the server, login,
 * settings and activity all set up inside the one test. It opens the assistant row and finds the
 * first CustomCompactSwitch by a breadth-first walk of the view tree. It then fires the click
 * action of the Compose content hosted inside that switch. It polls until the server's member 1001
 * has activeOnBoarding set, and then until SettingsRepository's member permission reports it,
 * before checking that the switch shows checked.
 */
package settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.R;
import com.zalnerix.settings.ui.SettingsActivity;
import java.util.ArrayDeque;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

/**
 * Ana opens the assistant configuration from the settings' assistant row (her centre offers the
 * assistant) and turns it on with AssistantConfigFragment's switch: PermissionViewModel and
 * CheckPropertyPermissionRepository (from the app's Koin) store it on the server, and the settings
 * loaded again from the server carry it.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantConfigScreenTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Polls up to 500 times at 10 ms, idling each time, and fails with "timed out" if the
     * condition never holds.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Depth-first: the node itself is checked before its children, in their order; the first node
     * that carries onClick wins, and null means none under this node.
     */
    private static SemanticsNode clickable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void switchingTheAssistantOnIsStoredOnTheServer() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) accounts).data).get(0));
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        // Settings are loaded before the activity is built, and the assistant row shown depends on
        // them.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
        // The settings' assistant row, shown as the centre offers the assistant, opens its configuration.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.onboarding_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Breadth-first: views leave from the head and their children join at the tail until the
        // head is a CustomCompactSwitch; if the tree has none, the deque empties and pop throws
        // NoSuchElementException instead of looping forever.
        ArrayDeque<View> views = new ArrayDeque<>(List.of(activity.getWindow().getDecorView()));
        while (!(views.peek() instanceof CustomCompactSwitch)) {
            View view = views.pop();
            // A view that is not a ViewGroup fails the test at i = 0 and adds nothing.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        CustomCompactSwitch assistant = (CustomCompactSwitch) views.peek();
        assertFalse(assistant.isChecked());
        // The switch's Compose host sits as the first child of its first child; cast to
        // ViewRootForTest, it gives access to that content's semantics.
        ViewRootForTest compose = (ViewRootForTest) ((ViewGroup) assistant.getChildAt(0)).getChildAt(0);
        clickable(compose.getSemanticsOwner().getUnmergedRootSemanticsNode())
                .getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();

        // The server is checked first, then the app's settings, which only show the change once
        // they are read again from the server.
        idleUntil(() -> StandInServer.state().member(1001).activeOnBoarding);
        idleUntil(() -> settings.getMemberPermission().isActiveOnBoarding());
        // The switch itself only reads checked after that round trip.
        assertTrue(assistant.isChecked());
    }
}
