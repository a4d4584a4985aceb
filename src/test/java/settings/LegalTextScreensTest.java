/*
 * Shows each legal text fragment alone in a bare AppCompatActivity and checks its body and the
 * shared subtitle. It then clicks the toolbar back icon and expects the fragment manager to be
 * empty. Both tests share showsTextAndGoesBack and differ only in the fragment and the expected
 * string resource.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.zalnerix.R;
import com.zalnerix.settings.ui.PrivacyPolicyFragment;
import com.zalnerix.settings.ui.TermsOfUseSettingsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The privacy policy and terms of use screens show their text under the shared subtitle; the
 * toolbar's back icon leaves the screen. (Hosted in a plain activity: SettingsActivity's start
 * destination, MainSettingsFragment, still waits in src/pending.)
 */
@RunWith(RobolectricTestRunner.class)
public class LegalTextScreensTest {

    /**
     * text is the string resource expected in the body. The fragment is added to the back stack
     * and the looper is idled so its views exist; after the back click, a second idle lets the
     * removal run before the emptiness check.
     */
    private static void showsTextAndGoesBack(Fragment fragment, int text) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(text),
                ((TextView) activity.findViewById(R.id.tv_settings_text_body)).getText().toString());
        // The subtitle is compared as literal text, so changing that string breaks both tests.
        assertEquals("Please read it carefully.",
                ((TextView) activity.findViewById(R.id.tv_settings_text_title)).getText().toString());

        activity.findViewById(R.id.first_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void privacyPolicyShowsItsText() {
        showsTextAndGoesBack(new PrivacyPolicyFragment(), R.string.privacy_policy_text);
    }

    @Test
    public void termsOfUseShowItsText() {
        showsTextAndGoesBack(new TermsOfUseSettingsFragment(), R.string.terms_of_use_text);
    }
}
