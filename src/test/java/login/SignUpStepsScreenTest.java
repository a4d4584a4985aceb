/*
 * Opens MainStepsSignUpActivity directly with the arguments the sign-up form would pass, built
 * from the first centre the server lists, and walks its steps by clicking views and idling the
 * main looper. `launch` builds those arguments, fetching centres by running a Kotlin suspend call
 * from Java through `runBlocking`, and a flag chooses metric or imperial height entry. The Compose
 * terms step is driven through its semantics tree, finding nodes with a recursive search and
 * invoking their click actions directly. After each action the looper is idled, so navigation and
 * listeners have run before the next assertion reads the destination.
 */
package login;

import static start.ComposeSemantics.composeRoot;
import static start.ComposeSemantics.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;
import app.dialogs.InfoDialogFragment;
import app.register.data.RegisterRepository;
import app.result.SuccessResult;
import com.Zaltalin.TgApp.MainActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.api.register.centers.CentersToRegister;
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import com.zalnerix.home.HomeActivity;
import com.zalnerix.login.activity.MainStepsSignUpActivity;
import com.zalnerix.login.fragment.StepsHeightFragment;
import java.util.Calendar;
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
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;
import app.core.repository.LoginRepository;
import start.Member;
import signup.ActionToStepsSignUp;
import signup.LoginFragment;

/**
 * The steps of MainStepsSignUpActivity: the gender, birthdate and height steps fill the form that the terms
 * step sends, and the new member logs in at the start's login screen and reaches home; a birthdate
 * under the minimum age is refused on the birthdate step, and Back goes to the step before.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpStepsScreenTest {
    /**
     * Set by `launch`; the imperial test destroys the one `setUp` built and launches a new one.
     */
    private ActivityController<MainStepsSignUpActivity> controller;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        launch(false);
    }

    /** Opens the steps for the first centre, in imperial units when asked. */
    private void launch(boolean imperial) throws Exception {
        RegisterRepository register = KoinJavaComponent.get(RegisterRepository.class);
        // Java passes the continuation to the suspend call itself inside `runBlocking`. The result
        // is cast to a success, so an error result from the server fails here with a
        // `ClassCastException`, and `get(0)` needs at least one listed centre.
        CentersToRegisterItem centre = ((CentersToRegister) ((SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> register.fetchCenters(continuation))).data).get(0);
        // All fields are copied from the fetched centre except the fifth argument, which is
        // replaced with `imperial` so the height step shows feet and inches when it is true.
        CenterRegisterInfo info = new CenterRegisterInfo(centre.getId(), centre.getName(), centre.getPublicToken(),
                centre.getPublicLOPDUrl(), imperial, centre.isActiveBiometricsLOPD(), centre.getPublicBiometricsLOPDUrl());
        // The form as the sign-up form step hands it on.
        RegisterData data = new RegisterData(null, "iris.vale@example.com", null, 0, 2, "Iris", "Vale", null, null,
                "+44 7700900456", "Signup123", null, null);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainStepsSignUpActivity.class);
        // The generated navigation action's arguments become the activity's extras, so the steps
        // read them exactly as they would after the form.
        intent.putExtras(new ActionToStepsSignUp(data, info).getArguments());
        controller = Robolectric.buildActivity(MainStepsSignUpActivity.class, intent).setup();
        // Idling lets the nav host attach its first destination before any test asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // The activity is destroyed and its pending main-thread work drained before the server
        // stops, so nothing left over reaches a stopped server.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private NavController nav() {
        // The nav host's id finds the controller that all the step destinations are checked
        // against.
        return Navigation.findNavController(controller.get(), R.id.activity_main_steps_sign_up_nav_host_fragment);
    }

    /**
     * Idling after the click lets the step's listener and any navigation it triggers finish before
     * the caller continues.
     */
    private void click(int id) {
        controller.get().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the birthdate step's picker and accepts the given date. */
    private void pickBirthdate(int year, int month, int day) {
        click(R.id.date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pre-order, depth-first: the node itself is tested first, then each child subtree in order;
     * null when nothing matches.
     */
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

    private void tap(SemanticsNode node) {
        // Invokes the node's semantics click action in place of a touch; the node must carry an
        // OnClick action, because `get` on a configuration without the key throws.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theGenderAndBirthdateStepsFillTheAccountTheTermsStepCreates() throws Exception {
        assertEquals(R.id.stepsGenderFragment, nav().getCurrentDestination().getId());
        // The header text fixes the counter the first step shows.
        assertEquals("Step 1 of 2", ((TextView) controller.get().findViewById(R.id.header_title_double_text)).getText().toString());
        // One tap on the male card (GenderStepClickListener) stores male and goes on to the birthdate.
        click(R.id.card_gender_male);

        assertEquals(R.id.stepsDateBirthdayFragment, nav().getCurrentDestination().getId());
        pickBirthdate(1990, Calendar.APRIL, 2);
        assertEquals("02/04/1990", ((TextView) controller.get().findViewById(R.id.date)).getText().toString());
        click(R.id.next);

        // The height step (HeightStepClickListener): a height out of range is refused, a real one stored.
        assertEquals(R.id.stepsHeightFragment, nav().getCurrentDestination().getId());
        TextView height = controller.get().findViewById(R.id.edit_weight);
        // "20" is outside the accepted height range, so the step must stay put with an error,
        // while "172" below passes.
        height.setText("20");
        heightStep().binding.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(controller.get().getString(R.string.validation_invalid_height),
                ((TextInputLayout) controller.get().findViewById(R.id.edit_weight_layout)).getError().toString());
        assertEquals(R.id.stepsHeightFragment, nav().getCurrentDestination().getId());
        height.setText("172");
        heightStep().binding.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.signUpTermsConditionsFragment, nav().getCurrentDestination().getId());
        // The unmerged tree keeps the checkbox and the button as separate nodes, where a merged
        // tree could fold their children into a parent.
        SemanticsNode root = composeRoot(controller.get().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
        // The first toggleable node in pre-order is the terms checkbox, which has to be ticked
        // before the create button works.
        tap(find(root, n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())));
        tap(find(root, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text(n).equals("Create account\n")));
        // The account is created by a server call that finishes off the main thread, so the loop
        // idles the looper every 20 ms for up to 10 s. If it times out, `get(0)` below throws.
        long end = System.currentTimeMillis() + 10000;
        while (StandInServer.state().membersByEmail("iris.vale@example.com").isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        server.State.Member member = StandInServer.state().membersByEmail("iris.vale@example.com").get(0);
        // Gender 0 is what the male card stored; the birthdate is held in year-month-day form, so
        // the picked date is matched as a prefix.
        assertEquals(0, member.gender);
        assertTrue(member.birthdate, member.birthdate.startsWith("1990-04-02"));
        assertEquals(172, member.height);

        // With her e-mail verified she logs in at the start's login screen (no session kept, as on a
        // device she did not sign up on) and reaches home.
        RegisterRepository register = KoinJavaComponent.get(RegisterRepository.class);
        String code = StandInServer.state().verificationCode(member.email);
        // The code the server holds for this e-mail is sent back as the app's verification call
        // would send it, which the login below needs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> register.sendVerification(member.email, code, continuation));
        ((LoginRepository) KoinJavaComponent.get(LoginRepository.class)).preferences.setAccessToken("");
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A newly built MainActivity reaches the login screen only after its own start-up work, so
        // the test waits for that screen.
        Member.idleUntil(() -> loginScreen(start.getSupportFragmentManager()) != null);
        LoginFragment login = loginScreen(start.getSupportFragmentManager());
        login.binding.userInput.setText(member.email);
        login.binding.passwordInput.setText("Signup123");
        login.binding.primaryButton.performClick();
        Member.idleUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        // A successful login shows up as HomeActivity being the next activity started.
        assertEquals(HomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anImperialHeightIsFeetAndInches() throws Exception {
        // The metric activity from `setUp` is destroyed first, so only the imperial one is
        // running.
        controller.destroy();
        launch(true);
        click(R.id.card_gender_male);
        pickBirthdate(1990, Calendar.APRIL, 2);
        click(R.id.next);

        // Five feet eleven inches is 180.3 cm, stored rounded up.
        StepsHeightFragment step = heightStep();
        // 5 ft × 30.48 = 152.4 cm plus 11 in × 2.54 = 27.94 cm gives 180.34 cm, which becomes 181.
        step.binding.firstInput.setText("5");
        step.binding.secondInput.setText("11");
        step.binding.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.signUpTermsConditionsFragment, nav().getCurrentDestination().getId());
        // The step's view model holds the form that moves on to the terms step, so the stored
        // height is read from there.
        assertEquals(181, step.getViewModel().registerData.getHeight());
    }

    /**
     * The nav host's primary navigation fragment is the current destination; the cast only works
     * while the height step is showing.
     */
    private StepsHeightFragment heightStep() {
        return (StepsHeightFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.activity_main_steps_sign_up_nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Same depth-first walk as the other fragment searches: a fragment that is not a
     * `LoginFragment` has its children searched; null when none is found.
     */
    private static LoginFragment loginScreen(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            LoginFragment found = fragment instanceof LoginFragment ? (LoginFragment) fragment : loginScreen(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theInfoDialogsButtonClosesItAndRunsItsListener() {
        // A one-element array lets the lambda record the call, since a local captured by a lambda
        // cannot be reassigned.
        boolean[] ran = {false};
        InfoDataModel info = new InfoDataModel("About", "Why", "Because", "Close", () -> ran[0] = true);
        InfoDialogFragment dialog = InfoDialogFragment.newInstance(info, 0xFF3366FF, 0xFFFFFFFF);
        dialog.show(controller.get().getSupportFragmentManager(), "INFO_DATA_REQUEST");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // `isAdded` going false shows the button dismissed the dialog as well as running the
        // listener.
        assertFalse(dialog.isAdded());
        assertTrue(ran[0]);
    }

    @Test
    public void aBirthdateUnderTheMinimumAgeIsRefused() {
        // From the gender step `next` moves on to the birthdate step without a gender chosen,
        // which is where the date field lives.
        click(R.id.next);
        // Exactly one year before today, which is younger than any minimum age above one year.
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        pickBirthdate(lastYear.get(Calendar.YEAR), lastYear.get(Calendar.MONTH), lastYear.get(Calendar.DAY_OF_MONTH));

        assertEquals(controller.get().getString(R.string.sign_up_min_age_requirement),
                ((TextInputLayout) controller.get().findViewById(R.id.input_layout_birthday)).getError().toString());
        // Pressing next with the refused date leaves the birthdate step in place.
        click(R.id.next);
        assertEquals(R.id.stepsDateBirthdayFragment, nav().getCurrentDestination().getId());

        // Back goes to the previous step, not out of the sign-up.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.stepsGenderFragment, nav().getCurrentDestination().getId());
        assertFalse(controller.get().isFinishing());
    }
}
