/*
 * Drives the settings activity under Robolectric against StandInServer. setUp seeds the server,
 * logs in and loads settings through the Koin repositories, and only then builds SettingsActivity,
 * so each test starts on the main settings screen with a saved account. The row tests click a
 * classic view, use idleUntil to wait for the nav host's primary fragment to change, and then read
 * and click Compose semantics nodes that a depth-first search finds in the unmerged tree. The
 * invitation tests leave the UI aside and call the Koin view model directly, reading its state
 * right after the call and again once loading clears. Checks look both at the screen and at the
 * server-side member record, which the test holds by reference and edits before acting.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.composeRoot;
import static start.ComposeSemantics.text;

import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.LoginPreferences;
import app.mapping.CallbackLambda;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.common.ui.activities.WebViewActivity;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.settings.ui.BiometryDataManagementFragment;
import com.zalnerix.settings.ui.MainSettingsFragment;
import com.zalnerix.settings.ui.SettingsActivity;
import com.zalnerix.settings.ui.UserInvitedCorporateFragment;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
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
import viewmodel.state.UserInvitedCorporateState;
import viewmodel.state.UserInvitedCorporateViewModel;

/**
 * Settings' biometric-data row (shown when the centre asks for biometric consent) opens its Compose
 * screen; the consent is saved on the server and the screen goes back. The invited-guests row (a
 * corporate member) lists the people the member invited, from the server. A guest invitation
 * (CallbackLambda kind 11) shows loading, then opens the link the server made; a refused one shows
 * the error and opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsComposeRowsScreenTest {
    /**
     * Server-side member record taken after reset. Tests read its consent flag and invitation
     * tokens after acting, and one test clears corporateMember to make the server refuse the
     * invitation.
     */
    private State.Member ana;
    private SettingsActivity activity;

    @Before
    public void setUp() throws Exception {
        // start comes before reset so that the state edited below is the freshly seeded one.
        // membersByEmail(...).get(0) relies on the seed holding that member.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        ana = StandInServer.state().membersByEmail("ana@example.com").get(0);
        // Both flags are set before the login and the settings load, so those requests already see
        // them.
        StandInServer.state().center(ana.centerId).activeBiometricsLOPD = true;
        ana.corporateMember = true;
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // runBlocking lets Java call the suspending login by passing the continuation through by
        // hand. The unchecked cast to SuccessResult means a refused login fails here with a
        // ClassCastException.
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) accounts).data).get(0));
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        // Settings are loaded with a fixed device identity before the activity is built, so they
        // are already stored when the settings screen inflates its rows.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Drains queued main-thread work so the first settings fragment is attached before a test
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Flushes the remaining main-thread work while the server still runs, then stops it.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Runs up to 500 rounds of idling the main looper and sleeping 10 ms, about 5 s in all, so
     * background work has time to post its results back. It checks once more at the end and fails
     * with "timed out" if the condition never held.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The screen currently shown is the primary navigation fragment of the host inside the
     * settings container. This throws a NullPointerException if that container fragment is absent.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_settings)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private SemanticsNode root() {
        // The unmerged tree keeps each text and action on its own node, so find can pick out a
        // single control instead of a merged parent.
        return composeRoot(shown().requireView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Depth-first, pre-order search that returns the first node matching test, or null. A node is
     * tried before its children, so a matching parent is returned ahead of any matching
     * descendant.
     */
    private static SemanticsNode find(SemanticsNode node, Predicate<SemanticsNode> test) {
        if (test.test(node)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void click(SemanticsNode node) {
        // Invokes the node's OnClick semantics action directly. get throws if the node has no such
        // action.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    @Test
    public void theBiometricConsentIsSavedAndTheScreenGoesBack() throws Exception {
        // The row is a classic view, so performClick works. The test then waits first for the
        // fragment switch and then for the Compose content, because the Save text appears only
        // after composition.
        activity.findViewById(R.id.biometric_consent_option).performClick();
        idleUntil(() -> shown() instanceof BiometryDataManagementFragment);
        idleUntil(() -> text(root()).contains("Save"));

        // The first node that has a toggleable state is the consent toggle. Idling after the click
        // lets its recomposition finish before Save is searched for.
        click(find(root(), n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())));
        shadowOf(Looper.getMainLooper()).idle();
        // text() separates node texts with newlines, as the guest test's expected string shows, so
        // the button's own text is "Save\n". Using equals rather than contains keeps a parent that
        // only includes Save from matching.
        click(find(root(), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text(n).equals("Save\n")));
        // Returning to MainSettingsFragment marks the save as finished, and only then is the
        // server record checked.
        idleUntil(() -> shown() instanceof MainSettingsFragment);

        assertTrue(ana.acceptedBiometricLOPD);
    }

    @Test
    public void theInvitedGuestsAreListed() throws Exception {
        // The guests row is there because setUp marked the member as corporate.
        activity.findViewById(R.id.invite_guests_option).performClick();
        idleUntil(() -> shown() instanceof UserInvitedCorporateFragment);
        idleUntil(() -> text(root()).contains("Marta"));

        // The expected text is the guest's name and a date ten days before today in LocalDate's
        // ISO form. The whole screen text is passed as the message so a failure shows what was
        // displayed.
        assertTrue(text(root()), text(root()).contains("Marta L\u00f3pez\n" + java.time.LocalDate.now().minusDays(10)));
    }

    @Test
    public void aRefusedInvitedListShowsTheError() throws Exception {
        // Closing the session of the stored access token makes the server refuse the next request
        // that uses it, so the list load fails.
        StandInServer.state().closeSession(KoinJavaComponent.<LoginPreferences>get(LoginPreferences.class).getAccessToken());
        activity.findViewById(R.id.invite_guests_option).performClick();
        idleUntil(() -> shown() instanceof UserInvitedCorporateFragment);
        idleUntil(() -> text(root()).contains("could not be loaded"));

        assertFalse(text(root()).contains("Marta"));
    }

    /** A guest invitation through CallbackLambda kind 11 (the view model, a context); the state right after. */
    private static UserInvitedCorporateState invite(UserInvitedCorporateViewModel vm, android.content.Context context) {
        new CallbackLambda(vm, 11, context).invoke();
        // The state is read right after invoke, before any idling, so it is the state the call set
        // at once. The cast assumes stateFlow holds a UserInvitedCorporateState.
        return (UserInvitedCorporateState) vm.stateFlow.getValue();
    }

    private static UserInvitedCorporateState settled(UserInvitedCorporateViewModel vm) throws InterruptedException {
        // Waits until loading clears and returns that state. Through idleUntil it fails after
        // about 5 s.
        idleUntil(() -> !((UserInvitedCorporateState) vm.stateFlow.getValue()).loading);
        return (UserInvitedCorporateState) vm.stateFlow.getValue();
    }

    @Test
    public void aGuestInvitationOpensTheLinkTheServerMade() throws Exception {
        // The view model comes from Koin, not from the screen. Passing the activity as the context
        // lets its shadow record the started intent.
        UserInvitedCorporateViewModel vm = KoinJavaComponent.get(UserInvitedCorporateViewModel.class);

        // loading is true straight after the call, before the server answers, and the state then
        // settles with no error.
        assertTrue(invite(vm, activity).loading);
        assertFalse(settled(vm).error);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        // Exactly one token exists on the server, and the opened URL ends with that token's path,
        // which ties the link to what the server made.
        assertEquals(1, ana.invitationTokens.size());
        assertTrue(opened.getStringExtra("URL_CUSTOM").endsWith("corporate/invitations/" + ana.invitationTokens.get(0)));
    }

    @Test
    public void aRefusedInvitationShowsTheErrorAndOpensNothing() throws Exception {
        // Clearing the flag after setUp affects only the server's answer; the settings screen was
        // already built with the flag set.
        ana.corporateMember = false;
        UserInvitedCorporateViewModel vm = KoinJavaComponent.get(UserInvitedCorporateViewModel.class);

        assertTrue(invite(vm, activity).loading);
        assertTrue(settled(vm).error);

        // No started activity and no stored token show that the refusal stopped before any link
        // was made.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ana.invitationTokens.isEmpty());
    }
}
