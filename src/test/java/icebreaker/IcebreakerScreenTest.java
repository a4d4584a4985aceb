/*
 * Tests the public profile screens, which are built in Compose, against the local StandInServer.
 * Results are read back from the server through IcebreakerRepository rather than from the UI.
 * setUp starts and resets the server, logs in, saves the first account and loads settings with
 * runBlocking, so every activity starts with a complete session. Each test assigns controller
 * itself, and tearDown takes it through pause, stop and destroy. The helpers work on the unmerged
 * semantics tree: screen joins the visible texts with the field values, tap and type invoke
 * semantics actions directly, and waitFor polls until a text shows.
 */
package icebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.clickableStartingWith;
import static start.ComposeSemantics.composeRoot;
import static start.ComposeSemantics.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.icebreaker4.IcebreakerRepository;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.icebreaker.activities.ConfigSettingsIcebreakerActivity;
import com.zalnerix.icebreaker.activities.InitIcebreakerActivity;
import com.zalnerix.R;
import com.zalnerix.settings.ui.SettingsActivity;
import java.util.ArrayList;
import java.util.Collections;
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
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;

/**
 * Ana's icebreaker public profile: its first set-up (InitIcebreakerActivity, as InitIcebreakerContract
 * launches it) and its configuration (ConfigSettingsIcebreakerActivity, from the settings' public profile option),
 * saved on the server; with no saved profile the configuration reports the error.
 */
@RunWith(RobolectricTestRunner.class)
public class IcebreakerScreenTest {
    /**
     * A wildcard type because each test builds a different activity; it is set by the test, not by
     * setUp.
     */
    private ActivityController<? extends Activity> controller;
    /**
     * Fetches what the server stored after the UI steps, independently of what the screen shows.
     */
    private IcebreakerRepository repository;

    @Before
    public void setUp() throws Exception {
        // The port can be overridden with the standin.port system property and defaults to 18080.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        // Reset runs before every test so that no test depends on the profile saved by another.
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // runBlocking calls the suspend login from Java by passing the continuation c through; the
        // result must be a SuccessResult whose data is a list of accounts.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> login.login("ana@example.com", "Train1234", c));
        // Only the first account is saved; a failed login makes these casts throw
        // ClassCastException.
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) result).data).get(0));
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        // Settings are loaded for a fixed device identity before any screen opens.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), c));
        repository = KoinJavaComponent.get(IcebreakerRepository.class);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private SemanticsNode root() {
        // The unmerged tree keeps each text and field as its own node instead of folding them into
        // clickable parents, which tap and fields depend on.
        return composeRoot(controller.get().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private String waitFor(String text) throws InterruptedException {
        String screen = "";
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds, so
        // that background work and recomposition can finish.
        for (int i = 0; i < 500 && !screen.contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            screen = screen();
        }
        // The current screen text is the failure message, showing what appeared instead.
        assertTrue(screen, screen.contains(text));
        return screen;
    }

    /** The screen's texts, then the values of its text fields. */
    private String screen() {
        StringBuilder out = new StringBuilder(text(root()));
        List<SemanticsNode> fields = new ArrayList<>();
        fields(root(), fields);
        // A field with no editable text appends the word null; values follow the texts in tree
        // order.
        fields.forEach(f -> out.append(f.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null)).append('\n'));
        return out.toString();
    }

    private void tap(String label) {
        SemanticsNode node = clickableStartingWith(root(), label);
        // The message includes the screen text, so a label that is missing or renamed is easy to
        // spot.
        assertNotNull(label + " in " + text(root()), node);
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /** Types into the index-th text field of the form (public name, Instagram, TikTok). */
    private void type(int index, String value) {
        List<SemanticsNode> fields = new ArrayList<>();
        fields(root(), fields);
        // setText takes an AnnotatedString, so the value is wrapped with empty span and paragraph
        // style lists; it replaces the field's text rather than appending to it.
        fields.get(index).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(value, Collections.emptyList(), Collections.emptyList()));
    }

    /**
     * Depth-first with the parent before its children, so field indexes follow tree order; any
     * node offering the setText action counts as a field.
     */
    private static void fields(SemanticsNode node, List<SemanticsNode> found) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            found.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            fields(child, found);
        }
    }

    private IcebreakerDto saved() throws Exception {
        // Blocks on the suspend getIcebreaker call and casts its data, so a failed fetch ends the
        // test with a ClassCastException.
        return (IcebreakerDto) ((SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.getIcebreaker(c))).data;
    }

    @Test
    public void firstSetUpSavesThePublicProfile() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.ping(c));
        controller = Robolectric.buildActivity(InitIcebreakerActivity.class).setup();
        tap("Set up my public profile");
        // The public name is already filled in from the account, so its appearance shows the form
        // has loaded; it is saved without being typed.
        waitFor("Ana");
        // Index 1 is the Instagram field in the form's order (name, Instagram, TikTok).
        type(1, "@ana.gym");
        tap("Save");
        waitFor("Your public profile is saved");
        tap("Done");
        // Done closes the set-up activity.
        assertTrue(controller.get().isFinishing());
        // Each saved() call is a separate request to the server.
        assertEquals("@ana.gym", saved().getInstagram());
        assertEquals("Ana", saved().getPublicName());
    }

    @Test
    public void configurationFromTheSettingsEditsTheSavedProfile() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The option starts ConfigSettingsIcebreakerActivity; the intent is captured and replayed,
        // so the activity gets the same extras the settings screen set.
        settings.findViewById(R.id.public_profile_option).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(ConfigSettingsIcebreakerActivity.class.getName(), opened.getComponent().getClassName());
        controller = Robolectric.buildActivity(ConfigSettingsIcebreakerActivity.class, opened).setup();
        // A value of the stored profile on screen shows it was loaded from the server.
        waitFor("AnaRuns");
        // Index 0 replaces the public name; the Instagram value is left alone and must survive the
        // save, as the last assertion checks.
        type(0, "Ana R.");
        tap("Save");
        waitFor("Your public profile is saved");
        assertEquals("Ana R.", saved().getPublicName());
        assertEquals("@ana.runs", saved().getInstagram());
    }

    @Test
    public void configurationWithoutASavedProfileShowsTheError() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.ping(c));
        // With no saved profile the load fails, and the screen shows the data_error string.
        controller = Robolectric.buildActivity(ConfigSettingsIcebreakerActivity.class).setup();
        waitFor(controller.get().getString(R.string.data_error));
        // The back control is found by its label, "<".
        tap("<");
        assertTrue("back closes the configuration", controller.get().isFinishing());
    }
}
