/*
 * Covers what HomeActivity does once a stored session opens it. Opening home registers the
 * device's push token with the server and loads the centre's custom app, including its colour. The
 * wallet and settings menu entries start their activities. A separate test checks that registering
 * a token with no session is refused. Another composes two shared Compose presets inside a
 * LazyColumn.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import app.core.repository.DietRepository;
import app.home.compose.SharedPresets;
import app.core.repository.LoginRepository;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection;
import com.zalnerix.home.HomeActivity;
import com.zalnerix.settings.ui.SettingsActivity;


import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.State;
import server.StandInServer;
import start.Member;

/** The app's start opens HomeActivity for a stored session; home registers the push token and takes the centre's custom app. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Only the server is started here; tests log in themselves, so the token test can run without
     * a session.
     */
    @Before
    public void setUp() {
        Member.startServer();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void homeRegistersThePushTokenAndItsButtonsOpenWalletAndSettings() throws Exception {
        Member.logInWithCentre();
        HomeActivity activity = Member.openHome();
        // The server's member record is found through the access token the login stored, the same
        // token home sends with its requests.
        State.Member ana = StandInServer.state().memberForToken(
                ((LoginRepository) KoinJavaComponent.get(LoginRepository.class)).preferences.getAccessToken());
        // Reads the token the messaging library returns under the test runner, to compare with
        // what the server received.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // Waits for both the server-side token registration and a non-zero custom colour; the
        // colour shows the custom app has loaded, which the wallet assertions rely on.
        Member.idleUntil(() -> ana.pushTokens.contains(token) && activity.getViewModel().generalInfoMenu.customColor.getValue() != 0);
        assertTrue(ana.pushTokens.contains(token));

        // the wallet opens the centre's page in the web view, in the centre's colour
        activity.openMenuSection(NavCustomMenuSection.WALLET);
        Intent wallet = shadowOf(activity).getNextStartedActivity();
        // The expected URL is the server base plus web/centers/, the member's centre id and the
        // session token as a query parameter.
        assertEquals(StandInServer.url() + "web/centers/" + ana.centerId + "?token=" + activity.getViewModel().getUserPreferences().credentials.token,
                wallet.getStringExtra("URL_CUSTOM"));
        // The extra defaults to 0 when absent, so a missing colour fails this comparison.
        assertEquals(Color.parseColor("#1E88E5"), wallet.getIntExtra("CUSTOM_COLOR", 0));

        activity.openMenuSection(NavCustomMenuSection.SETTINGS);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Drains work the settings start left pending before tearDown stops the server.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTokenWithoutASessionIsRefused() throws Exception {
        // No login happens in this test, so the repository has no session when it registers the
        // token.
        DietRepository repository = KoinJavaComponent.get(DietRepository.class);
        Boolean taken = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.registerToken("device-1", continuation));
        assertFalse(taken);
        // Checks all members on the server, so a token stored under any account fails the test.
        assertTrue(StandInServer.state().members.stream().allMatch(m -> m.pushTokens.isEmpty()));
    }

    @Test
    public void theSharedSpacerPresetsComposeAsListItems() {
        // A bare ComponentActivity hosts the ComposeView, keeping the check independent of home
        // and of the server.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // The lambda is wrapped as a composable with key 0 and tracking enabled, then passed as a
        // raw Function2 because setContent takes a Kotlin function type.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(0, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, scope -> {
                // Each preset field is added as a list item with no key and no content type, and
                // is cast to the three-argument item content function type.
                scope.item(null, null, (Function3) SharedPresets.resumedState);
                scope.item(null, null, (Function3) SharedPresets.pausedState);
                return Unit.INSTANCE;
            }, composer, 0, 255);
            return Unit.INSTANCE;
        }));
        // The list composes both items' spacers (a content that is no function type throws here).
        shadowOf(Looper.getMainLooper()).idle();
    }
}
