package login;

import static start.ComposeSemantics.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Member.root;
import static start.Member.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import dialogs.ResultDialogFragment;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.register.data.RegisterRepository;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.api.register.centers.CentersToRegister;
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;
import com.zalnerix.login.activity.MainStepsSignUpActivity;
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
import start.Member;
import signup.ActionStepsBirthdateToSignUpTermsConditions;
import signup.ActionToStepsSignUp;

/**
 * The terms step of MainStepsSignUpActivity: the account is created only once the terms are
 * accepted; the new member can log in after verifying the e-mail; an e-mail already registered at
 * the centre gets the app's "already have an account" message.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTermsScreenTest {
    /**
     * Stays null until `openTerms` runs, which is why `tearDown` checks it.
     */
    private ActivityController<MainStepsSignUpActivity> controller;

    @Before
    public void setUp() {
        Member.startServer();
    }

    /**
     * Pending main-thread work is drained after the activity is destroyed and before the server
     * stops.
     */
    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private NavController nav() {
        return Navigation.findNavController(controller.get(), R.id.activity_main_steps_sign_up_nav_host_fragment);
    }

    /** Opens the terms step with the form filled in by the steps before it. */
    private void openTerms(String email) throws Exception {
        RegisterRepository register = KoinJavaComponent.get(RegisterRepository.class);
        CentersToRegisterItem centre = ((CentersToRegister) ((SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> register.fetchCenters(continuation))).data).get(0);
        CenterRegisterInfo info = new CenterRegisterInfo(centre.getId(), centre.getName(), centre.getPublicToken(),
                centre.getPublicLOPDUrl(), false, centre.isActiveBiometricsLOPD(), centre.getPublicBiometricsLOPDUrl());
        // Unlike the steps test's form, every step's slot is already filled here, so the terms
        // step can submit it as it stands.
        RegisterData data = new RegisterData("1990-04-02T00:00:00", email, 2, 168, 2, "Nora", "Quinn", null, null, "+44 7700900123",
                "Signup123", null, null);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainStepsSignUpActivity.class);
        intent.putExtras(new ActionToStepsSignUp(data, info).getArguments());
        controller = Robolectric.buildActivity(MainStepsSignUpActivity.class, intent).setup();
        // Navigating by id with the birthdate-to-terms action's arguments puts the terms step on
        // screen as it would be after the steps.
        Navigation.findNavController(controller.get(), R.id.activity_main_steps_sign_up_nav_host_fragment)
                .navigate(R.id.signUpTermsConditionsFragment, new ActionStepsBirthdateToSignUpTermsConditions(data, info).getArguments());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SemanticsNode find(SemanticsNode node, java.util.function.Predicate<SemanticsNode> test) {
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

    private SemanticsNode createButton() {
        // Matched by its clickable node and its text, since the terms screen offers more than one
        // clickable node.
        return find(root(controller.get()), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text(n).equals("Create account\n"));
    }

    private void click(SemanticsNode node) {
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void acceptTermsAndCreate() {
        // The first toggleable node is the terms checkbox, and the create button stays disabled
        // until it is on.
        click(find(root(controller.get()), n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())));
        click(createButton());
    }

    @Test
    public void acceptingTheTermsCreatesAnAccountThatLogsInOnceVerified() throws Exception {
        String email = "nora.quinn@example.com";
        openTerms(email);
        assertTrue(text(root(controller.get())), text(root(controller.get())).contains("Terms and conditions of Riverside Fitness Centre"));
        // Before the terms are accepted the create button carries the Disabled property.
        assertTrue(createButton().getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));

        acceptTermsAndCreate();

        // Created: SignUpComposeLambda sends NAV_TO_HOME (the login tabs close on it) and leaves the terms step.
        Member.idleUntil(() -> nav().getCurrentDestination().getId() != R.id.signUpTermsConditionsFragment);
        assertEquals(R.id.stepsGenderFragment, nav().getCurrentDestination().getId());
        // The NAV_TO_HOME broadcast is looked for among every intent the application sent.
        assertTrue(shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.Zaltalin.TgApp.NAV_TO_HOME".equals(i.getAction())));
        server.State.Member member = StandInServer.state().membersByEmail(email).get(0);
        assertTrue(member.acceptedLOPD);
        LoginRepository loginRepository = KoinJavaComponent.get(LoginRepository.class);
        // The new member's id is already stored in the preferences, before the e-mail has been
        // verified.
        assertEquals(member.id, loginRepository.preferences.getIdSocio());

        RegisterRepository register = KoinJavaComponent.get(RegisterRepository.class);
        String code = StandInServer.state().verificationCode(email);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> register.sendVerification(email, code, continuation));
        // Login only succeeds after verification, and its success result holds a list of accounts
        // whose first entry must be the new member.
        SuccessResult<?> login = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> loginRepository.login(email, "Signup123", continuation));
        assertEquals(member.id, ((List<Account>) login.data).get(0).getIdUser());
    }

    @Test
    public void anEmailAlreadyRegisteredAtTheCentreIsRefused() throws Exception {
        // The server already has a member with this e-mail, as the count of one checked at the end
        // shows.
        openTerms("ana@example.com");
        acceptTermsAndCreate();
        // SignUpComposeLambda shows the already-registered result screen.
        FragmentManager terms = controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.activity_main_steps_sign_up_nav_host_fragment).getChildFragmentManager();
        // The result dialog is added to the nav host's child manager under this tag, so the wait
        // looks there.
        Member.idleUntil(() -> terms.findFragmentByTag("ERROR_SIGN_UP_DIALOG") != null);
        assertEquals("You already have an account", ((ResultDialogFragment) terms.findFragmentByTag("ERROR_SIGN_UP_DIALOG")).resultData.getTitle());
        assertEquals(R.id.signUpTermsConditionsFragment, nav().getCurrentDestination().getId());
        // Still one member for the e-mail, so no second account was created.
        assertEquals(1, StandInServer.state().membersByEmail("ana@example.com").size());
    }
}
