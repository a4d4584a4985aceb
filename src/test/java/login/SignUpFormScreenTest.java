package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Member.idleUntil;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import start.Member;
import signup.SignUpFormFragment;
import signup.StepsGenderFragmentArgs;

/**
 * The start's sign-up tab: the form offers the centre the server lists for sign-up, and once the
 * name, surname, e-mail and password are in, it goes on to the sign-up steps with them.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpFormScreenTest {
    private ActivityController<MainActivity> start;

    @Before
    public void setUp() {
        Member.startServer();
        start = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    private static void type(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    @Test
    public void theFormOffersTheCentreAndGoesOnToTheSteps() throws Exception {
        FragmentManager screens = start.get().getSupportFragmentManager();
        idleUntil(() -> find(screens, SignUpLoginFragment.class) != null);
        SignUpLoginFragment tabs = find(screens, SignUpLoginFragment.class);
        tabs.binding.tabLayout.selectTab(tabs.binding.tabLayout.getTabAt(1));
        idleUntil(() -> find(screens, SignUpFormFragment.class) != null);
        View form = find(screens, SignUpFormFragment.class).requireView();
        String centre = StandInServer.state().center(1).name;
        idleUntil(() -> centre.equals(((TextView) form.findViewById(R.id.et_center)).getText().toString()));
        assertEquals(centre, ((TextView) form.findViewById(R.id.et_center)).getText().toString());

        type(form, R.id.et_name, "Nora");
        type(form, R.id.et_first_surname, "Quinn");
        type(form, R.id.et_email, "nora.quinn@example.com");
        assertFalse(form.findViewById(R.id.btn_sign_up).isEnabled());
        type(form, R.id.et_password, "Signup123");
        assertTrue(form.findViewById(R.id.btn_sign_up).isEnabled());
        form.findViewById(R.id.btn_sign_up).performClick();

        idleUntil(() -> shadowOf(start.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertNotNull("the form did not go on", next);
        assertEquals("com.zalnerix.login.activity.MainStepsSignUpActivity", next.getComponent().getClassName());
        StepsGenderFragmentArgs args = StepsGenderFragmentArgs.fromBundle(next.getExtras());
        assertEquals("nora.quinn@example.com", args.registerData.getEmail());
        assertEquals(centre, args.centerToken.getName());
    }
}
