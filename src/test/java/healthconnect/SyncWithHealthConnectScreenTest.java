/*
 * Opens the Health Connect screen with no server and varies only whether Robolectric's package
 * manager has `HealthManager.PROVIDER_PACKAGE` installed. `open` builds the activity and idles the
 * main looper several times so its view model's state settles. Each test then checks the view
 * model's `uiState` and the activity the screen started, if any: a store link when the provider is
 * missing, and none once it is installed.
 */
package healthconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import com.zalnerix.healthconnect.ui.activities.SyncWithHealthConnectActivity;
import data.health.HealthManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Health Connect screen (SyncWithHealthConnectActivity, as the profile tab's Health Connect row
 * opens it) loads its state through HealthConnectHomeViewModel: without Health Connect on the device
 * it sends the member to get it; with it, she is shown as connected.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncWithHealthConnectScreenTest {

    /**
     * Idles the main looper 20 times without sleeping; each pass runs the work posted so far, so
     * work posted by earlier work also runs before the state is read.
     */
    private static SyncWithHealthConnectActivity open() {
        SyncWithHealthConnectActivity activity = Robolectric.buildActivity(SyncWithHealthConnectActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void withoutHealthConnectTheMemberIsSentToGetIt() {
        SyncWithHealthConnectActivity activity = open();
        HealthConnectHomeState state = activity.getViewModel().uiState.getValue();
        assertTrue(state.navToHealthConnectDownload);
        assertFalse(state.isConnected);
        // Robolectric records started activities, and the store link is built from the provider
        // package name.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals("market://details?id=" + HealthManager.PROVIDER_PACKAGE, sent.getDataString());
    }

    @Test
    public void withHealthConnectTheMemberIsConnected() {
        PackageInfo provider = new PackageInfo();
        provider.packageName = HealthManager.PROVIDER_PACKAGE;
        // Registers the provider package with Robolectric's package manager, so the app sees it as
        // installed before the activity opens.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(provider);
        SyncWithHealthConnectActivity activity = open();
        HealthConnectHomeState state = activity.getViewModel().uiState.getValue();
        assertTrue(state.isConnected);
        assertFalse(state.isLoading);
        assertFalse(state.navToHealthConnectDownload);
        // A connected member is sent nowhere, so no activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
