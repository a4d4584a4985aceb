/*
 * Drives the rewards home in RewardsActivity under Robolectric against StandInServer, reading the
 * Compose semantics tree as flattened text and firing click actions on its nodes. Each test resets
 * the server, signs member 1001 in through start.Member and builds the activity, then reads and
 * touches the home screen through root, waitFor and click. Steps chain from one screen to the
 * next: a reward row, its detail, Redeem, Done, then the history list. Each later assertion
 * depends on the balance the server holds after the earlier steps: 420 at the start, and 170 after
 * one 250-point redemption.
 */
package rewards;

import static start.ComposeSemantics.clickable;
import static start.ComposeSemantics.composeRoot;
import static start.ComposeSemantics.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import com.zalnerix.rewards.activities.RewardsActivity;
import com.zalnerix.rewards.activities.RewardsRequestedActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;

/** The rewards home from RewardsActivity: the member's points and rewards; a reward's detail redeems it and lowers the points; a requested reward opens RewardsRequestedActivity. */
@RunWith(RobolectricTestRunner.class)
public class RewardsScreenTest {
    /**
     * Built fresh in setUp and destroyed in tearDown; the helpers reach the live activity through
     * it.
     */
    private ActivityController<RewardsActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The server must be up and reset before login, because both the login and the activity's
        // first load call it; the port comes from the standin.port system property, with 18080
        // when it is unset.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        start.Member.logInWithCentre();
        // setup() takes the activity through create, start and resume, so loading starts at once;
        // tests wait on the text rather than assume it is there.
        controller = Robolectric.buildActivity(RewardsActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.destroy();
        // Idling after destroy lets main-thread work posted during teardown run before the server
        // goes away.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Looked up again on every call, so callers always read the tree as of the latest
     * recomposition.
     */
    private SemanticsNode root() {
        return composeRoot(controller.get().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper so posted work and
     * recompositions run; it returns the text whether or not expected appeared, so each caller's
     * own assertion reports a timeout.
     */
    private String waitFor(String expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!text(root()).contains(expected) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return text(root());
    }

    private void click(String label) {
        // Invokes the onClick semantics action directly, with no touch dispatch and no idling, so
        // callers follow it with waitFor.
        clickable(root(), label).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /** Her tap on the product's row in the first commit's product list (RedeemListContent), then on its detail's redeem button. */
    private void redeem(String title) throws InterruptedException {
        // The list row label is the title followed by " · 250 points"; waiting for the detail's
        // "Benefit" header makes sure Redeem is pressed on the detail, not on the list.
        click(title + " · 250 points");
        waitFor("Benefit\n" + title);
        click("Redeem");
    }

    @Test
    public void redeemingLowersThePointsAndTheRewardIsRequested() throws Exception {
        assertTrue(waitFor("Guest pass").contains("You have 420 points"));

        redeem("Guest pass");

        String detail = waitFor("Congratulations!\nProduct redeemed");
        // The success message appears inside the detail screen, which still begins with its
        // "Benefit" header.
        assertTrue(detail, detail.startsWith("Benefit\n"));
        click("Done");
        String screen = waitFor("History\nGuest pass");
        // 420 − 250 = 170, shown on the home once Done closes the detail.
        assertTrue(screen, screen.contains("You have 170 points\nProduct redeemed"));
        assertTrue(screen, screen.contains("History\nGuest pass"));
        // The server's own record must agree with the screen, so the drop is not only a local
        // display change.
        assertEquals(170, StandInServer.state().member(1001).points);
    }

    @Test
    public void aRequestedRewardOpensItsDetails() throws Exception {
        waitFor("Guest pass");
        redeem("Guest pass");
        waitFor("Product redeemed");
        click("Done");
        waitFor("History\nGuest pass");
        click("Guest pass");

        // The history row's click only records the start with Robolectric, so the test builds
        // RewardsRequestedActivity itself from the captured intent.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        ActivityController<RewardsRequestedActivity> requested = Robolectric.buildActivity(RewardsRequestedActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        String screen = text(composeRoot(requested.get().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode());
        // The redemption date after "Redeemed on " changes from run to run, so only the text
        // before it is fixed.
        assertTrue(screen, screen.startsWith("Redeem product\n250 points\nRedeemed on "));
        assertTrue(screen, screen.contains("\nGuest pass\n"));
        // Destroyed here because tearDown only destroys the rewards controller.
        requested.destroy();
    }

    @Test
    public void notEnoughPointsIsRefused() throws Exception {
        waitFor("Guest pass");
        redeem("Guest pass");
        waitFor("Product redeemed");
        click("Done");
        waitFor("History\nGuest pass");
        // After the first redemption leaves 170 points, a second 250-point request is more than
        // the balance.
        redeem("Guest pass");

        waitFor("Something went wrong");
        click("Back");
        String screen = waitFor("History");
        assertTrue(screen, screen.contains("You have 170 points\nSomething went wrong\n"));
        // The refusal leaves 170 on the server as well as on screen.
        assertEquals(170, StandInServer.state().member(1001).points);
    }
}
