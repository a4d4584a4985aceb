package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Member.idleUntil;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.login.dialog.CountryCodeSelectorDialog;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.R;
import com.zalnerix.login.fragment.SignUpLoginFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;
import server.State;
import start.Member;
import signup.SignUpFormFragment;
import signup.StepsGenderFragmentArgs;

/**
 * The start's sign-up tab: the form takes the only centre the server lists for sign-up, and once the
 * name, surname, e-mail and password are in and the server finds the e-mail free there, it goes on to
 * the sign-up steps with them; an e-mail that already has an account there keeps the form and says so.
 * The phone prefix is the code picked in the country code dialog; with several centres, the centre
 * is the one picked in the centre dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpFormScreenTest {
    /**
     * Rebuilt in every `setUp`; the tests read the activity from it and check, through its shadow,
     * which activity it started next.
     */
    private ActivityController<MainActivity> start;

    @Before
    public void setUp() {
        Member.startServer();
        // `setup()` runs the activity through create, start and resume, so its fragment managers
        // are live when the tests search them.
        start = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        // `setUp` starts the server again before the next test, so it is stopped after each one.
        StandInServer.stop();
    }

    /**
     * Depth-first search: each fragment is tested, then its own child manager is searched before
     * moving to its next sibling, so the first match in that order wins. It returns null when no
     * fragment at any depth matches, which is what the `idleUntil` conditions poll for.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /**
     * Sets the text directly, which fires the field's text watchers the way typing does; `id` must
     * name a `TextView` inside `form` or the cast fails.
     */
    private static void type(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /** The sign-up tab's form once the server's centres are in (the only one is taken). */
    private SignUpFormFragment openForm() throws Exception {
        FragmentManager screens = start.get().getSupportFragmentManager();
        // The login tabs attach after the activity has loaded them, so the search is repeated
        // until the fragment exists.
        idleUntil(() -> find(screens, SignUpLoginFragment.class) != null);
        SignUpLoginFragment tabs = find(screens, SignUpLoginFragment.class);
        // Index 1 is the second tab; selecting it is what creates the sign-up form fragment.
        tabs.binding.tabLayout.selectTab(tabs.binding.tabLayout.getTabAt(1));
        idleUntil(() -> find(screens, SignUpFormFragment.class) != null);
        SignUpFormFragment fragment = find(screens, SignUpFormFragment.class);
        // `selectedCenter` stays null until the form has received the centres from the server.
        idleUntil(() -> fragment.selectedCenter != null);
        assertEquals(StandInServer.state().center(1).name, fragment.selectedCenter.getName());
        return fragment;
    }

    @Test
    public void theFormTakesTheCentreAndGoesOnToTheSteps() throws Exception {
        View form = openForm().requireView();
        String centre = StandInServer.state().center(1).name;

        type(form, R.id.et_name, "Nora");
        type(form, R.id.et_first_surname, "Quinn");
        type(form, R.id.et_email, "nora.quinn@example.com");
        // With the password still empty the button stays disabled; typing it last shows the moment
        // the button turns on.
        assertFalse(form.findViewById(R.id.btn_sign_up).isEnabled());
        type(form, R.id.et_password, "Signup123");
        assertTrue(form.findViewById(R.id.btn_sign_up).isEnabled());
        form.findViewById(R.id.btn_sign_up).performClick();

        // `peekNextStartedActivity` leaves the intent queued, so the wait does not consume it
        // before `getNextStartedActivity` reads it.
        idleUntil(() -> shadowOf(start.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertNotNull("the form did not go on", next);
        assertEquals("com.zalnerix.login.activity.MainStepsSignUpActivity", next.getComponent().getClassName());
        // The extras are the navigation arguments the form handed to the next activity, so the
        // same generated args class that reads them on the steps side decodes them here.
        StepsGenderFragmentArgs args = StepsGenderFragmentArgs.fromBundle(next.getExtras());
        assertEquals("nora.quinn@example.com", args.registerData.getEmail());
        assertEquals(centre, args.centerToken.getName());
    }

    @Test
    public void anEmailWithAnAccountAtTheCentreKeepsTheForm() throws Exception {
        SignUpFormFragment fragment = openForm();
        View form = fragment.requireView();
        type(form, R.id.et_name, "Ana");
        type(form, R.id.et_first_surname, "Again");
        type(form, R.id.et_email, Member.ana().email);
        type(form, R.id.et_password, "Signup123");
        form.findViewById(R.id.btn_sign_up).performClick();

        // The in-use notice is a dialog in the form's child manager under this tag, so the test
        // waits for it there and not in the activity's manager.
        idleUntil(() -> fragment.getChildFragmentManager().findFragmentByTag("EMAIL_IN_USED") != null);
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("EMAIL_IN_USED"));
        assertEquals(View.VISIBLE, form.findViewById(R.id.form_content).getVisibility());
        // With the activity's queue empty this returns null, proving nothing was started.
        assertNull(shadowOf(start.get()).getNextStartedActivity());
    }

    @Test
    public void thePickedCountryCodeBecomesThePhonePrefix() throws Exception {
        SignUpFormFragment fragment = openForm();
        TextView prefix = fragment.requireView().findViewById(R.id.tv_prefix);
        prefix.performClick();
        FragmentManager dialogs = fragment.getChildFragmentManager();
        idleUntil(() -> dialogs.findFragmentByTag("COUNTRY_CODE_SELECTOR") != null);
        CountryCodeSelectorDialog dialog = (CountryCodeSelectorDialog) dialogs.findFragmentByTag("COUNTRY_CODE_SELECTOR");
        // The dialog's list fills in after it is shown; waiting for more than one laid-out row
        // makes `getChildAt(1)`, the second row, exist.
        idleUntil(() -> dialog.binding.rvCountryCodes.getChildCount() > 1);
        dialog.binding.rvCountryCodes.getChildAt(1).performClick();
        dialog.binding.confirmButton.performClick();
        // The prefix label updates only after the dialog's confirm result is delivered, so the
        // test polls for the expected text.
        idleUntil(() -> "+351".equals(prefix.getText().toString()));
        assertEquals("+351", prefix.getText().toString());
    }

    @Test
    public void withTwoCentresTheFormTakesThePickedOne() throws Exception {
        // The second centre is added before the sign-up tab is opened, so the form's fetch of
        // centres already returns both; its id 2 differs from the existing centre's.
        State.Center other = new State.Center();
        other.id = 2;
        other.name = "Hillside Gym";
        other.publicToken = "centre-2-public-token";
        other.idTgCustom = "3011";
        StandInServer.state().centers.add(other);
        FragmentManager screens = start.get().getSupportFragmentManager();
        idleUntil(() -> find(screens, SignUpLoginFragment.class) != null);
        SignUpLoginFragment tabs = find(screens, SignUpLoginFragment.class);
        tabs.binding.tabLayout.selectTab(tabs.binding.tabLayout.getTabAt(1));
        idleUntil(() -> find(screens, SignUpFormFragment.class) != null);
        SignUpFormFragment fragment = find(screens, SignUpFormFragment.class);
        TextView centreField = fragment.requireView().findViewById(R.id.et_center);
        // The centre field gets its click listener only once the centres are in, and clicking
        // earlier would open nothing.
        idleUntil(centreField::hasOnClickListeners);
        centreField.performClick();
        idleUntil(() -> fragment.getChildFragmentManager().findFragmentByTag("SIGN_UP_SELECTOR_CENTER") != null);
        // The selector dialog's root view is the list itself, so `requireView` is cast straight to
        // `RecyclerView`.
        RecyclerView list = (RecyclerView) fragment.getChildFragmentManager().findFragmentByTag("SIGN_UP_SELECTOR_CENTER").requireView();
        idleUntil(() -> list.getChildCount() > 1);
        // Index 1 picks the second row of the list.
        list.getChildAt(1).performClick();

        idleUntil(() -> fragment.selectedCenter != null);
        assertEquals("Hillside Gym", fragment.selectedCenter.getName());
        assertEquals("Hillside Gym", centreField.getText().toString());
    }
}
