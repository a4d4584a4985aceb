/*
 * Robolectric tests of the smart-scale weighing flow that the home body-composition action opens,
 * and of the weight detail screens it leads to. setUp logs in as member 1001, loads settings,
 * grants the location and Bluetooth permissions and turns on GPS, Bluetooth and the BLE feature,
 * so the screen can go straight to scanning; single tests undo one of these to reach the dialogs.
 * openWeighScreen sets IS_ACTIVE_SCALE, builds RegisterWeightActivity and returns its
 * WeighFragment, then weigh reports the scale connected and delivers a session result. Saved
 * readings are checked on the server and in WeightViewModel's LiveData, and detail screens through
 * Compose semantics text or view lookups.
 */
package weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.composeRoot;
import static start.ComposeSemantics.text;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import android.widget.TextView;
import app.dialogs.ConfirmationDialog;
import app.ui5.WeightDetailsAction;
import app.ui5.WeightDetailsProAction;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.result.Failure;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.uimodel.customapp.HomeActions;
import com.zalnerix.common.entities.uimodel.health.weight.WeightData;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDetailsType;
import com.zalnerix.health.ui.fragments.WeightDetailsFragment;
import com.zalnerix.health.ui.fragments.WeightDetailsProFragment;
import com.zalnerix.health.ui.activities.RegisterWeightActivity;
import com.zalnerix.health.ui.fragments.WeighFragment;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import scale.ScaleManager;
import server.StandInServer;
import states.ScaleState;
import ui.home.HomeTabContentKt;
import viewmodels.WeightViewModel;

/**
 * Ana weighs herself on the smart scale (RegisterWeightActivity, register_weight_graph: WeighFragment).
 * With her scale active, the permissions given, location and Bluetooth on, the screen sets the scale
 * SDK up with her data and searches; the scale connects, and the body-composition session's reading
 * is stored on the server as her weighing and handed on by WeightViewModel.
 */
@RunWith(RobolectricTestRunner.class)
public class WeighScreenTest {
    /**
     * Kept from setUp so openWeighScreen can write the scale flag into its preferences.
     */
    private SettingsRepository settings;

    @Before
    public void setUp() throws Exception {
        // The port is 18080 when the property is unset; reset clears server state from earlier
        // tests.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        // Only account 1001 is saved, the member whose weighings the tests count.
        for (Object account : (List<?>) ((SuccessResult<?>) accounts).data) {
            if (((Account) account).getIdUser() == 1001) {
                login.saveAccount((Account) account);
            }
        }
        settings = KoinJavaComponent.get(SettingsRepository.class);
        // Settings supply the 168 cm height that the scale session is set up with.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
        // Every shadow below acts on the one test Application, so the activity built later sees
        // these settings.
        Application app = RuntimeEnvironment.getApplication();
        // Granting all four up front lets the screen skip the permission request; the
        // refused-permission test denies them again.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE);
        // With the GPS provider enabled, the screen finds location on and does not send the user
        // to location settings.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        // Declares BLE support, with the adapter enabled on the line before, so the screen can
        // start a scale search.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Writes the flag with commit so it is set before the activity reads it, then builds the
     * activity from the intent the home action uses, so it starts on WeighFragment.
     */
    private WeighFragment openWeighScreen(boolean scaleActive) {
        settings.settingsPreferences.prefs.edit().putBoolean("IS_ACTIVE_SCALE", scaleActive).commit();
        RegisterWeightActivity activity = Robolectric.buildActivity(RegisterWeightActivity.class,
                HomeTabContentKt.homeActionIntent(RuntimeEnvironment.getApplication(), HomeActions.BODY_COMPOSITION_BALANCE)).setup().get();
        // Lets the navigation host add its start destination before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_register_weight);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The message shows the actual fragment if the start destination is something else.
        assertTrue(String.valueOf(screen), screen instanceof WeighFragment);
        return (WeighFragment) screen;
    }

    /** The scale connects; after the screen's fade the session's reading arrives. */
    private WeightViewModel weigh(WeighFragment screen, WeightData reading) {
        // A null manager means no search started, so this fails early rather than later with a
        // NullPointerException.
        ScaleManager manager = screen.getScaleViewModel().getScaleManager();
        assertNotNull(manager);
        // onStatus(true) reports the scale connected; 1500 ms of looper time lets the screen's
        // fade and the session start finish before getWeighing is checked.
        manager.onStatus(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        WeightViewModel weights = screen.getWeightViewModel();
        assertTrue(weights.getWeighing());
        // Hands the reading to the session listener as a RESULT state; the save to the server
        // starts from here.
        weights.getSession().listener.updateState(ScaleState.RESULT, reading);
        return weights;
    }

    @Test
    public void aScaleReadingIsStoredAsHerWeighing() throws Exception {
        WeighFragment screen = openWeighScreen(true);
        // The progress view is shown while the search runs.
        assertEquals(View.VISIBLE, screen.binding.progress.getVisibility());
        ScaleManager manager = screen.getScaleViewModel().getScaleManager();
        assertTrue(manager.scanning);
        // The session holds the height from settings, 168 cm.
        assertEquals(168, screen.getWeightViewModel().getSession().height);

        // Counted before weighing, since the check afterwards is relative to this number.
        int before = StandInServer.state().member(1001).weighings.size();
        // Of these values only 64.8 is checked below, as the stored weight; the last argument is
        // today's date as an ISO string.
        WeightData reading = new WeightData(64.8f, 24.1f, 27.3f, 22.9f, 2.4f, 6f, 1380f, 55f, 1900f, 0f, LocalDate.now().toString());
        WeightViewModel weights = weigh(screen, reading);
        // Waits for the weight LiveData, which is set only after the save.
        idleUntil(() -> weights.getWeight().getValue() != null);

        // getWeight holds a pair whose second element is the reading; assertEquals compares with
        // equals.
        assertEquals(reading, weights.getWeight().getValue().getSecond());
        List<?> weighings = StandInServer.state().member(1001).weighings;
        assertEquals(before + 1, weighings.size());
        // The new weighing is the last in the server's list.
        assertEquals(64.8, ((server.State.Weighing) weighings.get(weighings.size() - 1)).weight(), 0.01);
    }

    @Test
    public void aReadingTheServerRefusesIsNotHandedOn() throws Exception {
        WeighFragment screen = openWeighScreen(true);
        int before = StandInServer.state().member(1001).weighings.size();
        // A weight of 12 with every other measure zero, which the server answers with a failure.
        WeightData reading = new WeightData(12f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, LocalDate.now().toString());
        WeightViewModel weights = weigh(screen, reading);
        // Waits on the save result instead of the weight, since the weight stays null here.
        idleUntil(() -> weights.getSaveResult().getValue() != null);

        assertTrue(weights.getSaveResult().getValue() instanceof Failure);
        // On failure nothing is handed on: getWeight stays null.
        assertNull(weights.getWeight().getValue());
        assertEquals(before, StandInServer.state().member(1001).weighings.size());
    }

    @Test
    public void withoutHerScaleActiveNoSearchStarts() {
        WeighFragment screen = openWeighScreen(false);
        // With the flag false neither the manager nor the weighing session is created.
        assertNull(screen.getScaleViewModel().getScaleManager());
        assertNull(screen.getWeightViewModel().getSession());
        // assertFalse on VISIBLE accepts both GONE and INVISIBLE.
        assertFalse(screen.binding.progress.getVisibility() == View.VISIBLE);
    }

    /** Refused permissions: PermissionResultCallback shows the dialog whose accept (WeighDialogListener) opens the app's settings. */
    @Test
    public void refusedPermissionsShowTheDialogWhoseAcceptOpensTheSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // Denying here overrides the grants from setUp, so opening the screen makes a permission
        // request.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE);
        WeighFragment screen = openWeighScreen(true);
        androidx.fragment.app.FragmentActivity activity = screen.requireActivity();
        // The request's code and permission list are sent back with every result denied, as if the
        // user refused the system prompt.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] refused = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog is looked up by its tag in the screen's child fragment manager.
        ConfirmationDialog dialog = (ConfirmationDialog) screen.getChildFragmentManager().findFragmentByTag("INFO_FORCE_PERMISSION_DIALOG");
        assertNotNull(dialog);
        // The message is compared with the string resource the screen uses for nearby-device
        // permissions.
        assertEquals(activity.getString(R.string.permission_nearby_devices_needed_text),
                ((TextView) dialog.requireView().findViewById(R.id.message_text)).getText().toString());
        dialog.requireView().findViewById(R.id.accept_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting starts the system app-details settings for this package, given as a package:
        // URI.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getData().toString());
        // The pending-check flag is true, and no manager exists, because no search starts while
        // permissions are refused.
        assertTrue(screen.getPendingPermissionCheck().get());
        assertNull(screen.getScaleViewModel().getScaleManager());
    }

    /** Location still off after its settings: PermissionResultCallback's dialog; once it is on, the dialog's accept starts the search. */
    @Test
    public void locationStillOffShowsTheDialogWhoseAcceptStartsTheSearch() {
        // Location is turned off before the screen opens, so it starts the location settings for a
        // result.
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(false); // the device's location setting, which every LocationManager reads
        WeighFragment screen = openWeighScreen(true);
        androidx.fragment.app.FragmentActivity activity = screen.requireActivity();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // Coming back with RESULT_CANCELED while location is still off is what shows
        // INFO_PERMISSION_DIALOG.
        shadowOf(activity).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        ConfirmationDialog dialog = (ConfirmationDialog) screen.getChildFragmentManager().findFragmentByTag("INFO_PERMISSION_DIALOG");
        assertNotNull(dialog);
        // No search has started while location is off.
        assertNull(screen.getScaleViewModel().getScaleManager());
        // Location is turned on before accept, so the dialog's accept can start the search, which
        // scanning confirms.
        shadowOf(location).setLocationEnabled(true);
        dialog.requireView().findViewById(R.id.accept_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getScaleViewModel().getScaleManager().scanning);
    }

    /** Her stored reading opens its details (WeighFragment's weightObserver hands it to WeighStateObserver). */
    @Test
    public void aStoredReadingOpensItsDetails() throws Exception {
        WeighFragment screen = openWeighScreen(true);
        // The nav host's manager, taken before weighing; it stays valid after WeighFragment is
        // replaced by the details screen.
        androidx.fragment.app.FragmentManager screens = screen.getParentFragmentManager();
        weigh(screen, new WeightData(64.8f, 24.1f, 27.3f, 22.9f, 2.4f, 6f, 1380f, 55f, 1900f, 0f, LocalDate.now().toString()));
        idleUntil(() -> screens.getPrimaryNavigationFragment() instanceof WeightDetailsFragment);
        // A further 200 ms lets the details screen's Compose content compose before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Collects the text of the details screen's Compose content from its unmerged semantics
        // tree.
        String shown = text(composeRoot(screens.getPrimaryNavigationFragment().requireView()).getSemanticsOwner().getUnmergedRootSemanticsNode());
        assertTrue(shown, shown.contains("64.8 kg"));
    }

    /** A scale reading's details (WeightDetailsAction, as the scale's state observer sends it) list its measures. */
    @Test
    public void aReadingsDetailsShowItsMeasures() {
        // Scale flag off, so no search runs; the screen only supplies the navigation controller.
        WeighFragment screen = openWeighScreen(false);
        WeightData reading = new WeightData(64.8f, 24.1f, 27.3f, 22.9f, 2.4f, 6f, 1380f, 55f, 1900f, 0f, "2026-12-17");
        androidx.fragment.app.FragmentManager screens = screen.getParentFragmentManager();
        // Navigates directly with the action the scale's state observer sends, with type BASCULE.
        NavHostFragment.findNavController(screen).navigate(new WeightDetailsAction(reading, WeightDetailsType.BASCULE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Fragment details = screens.getPrimaryNavigationFragment();
        assertTrue(String.valueOf(details), details instanceof WeightDetailsFragment);
        String shown = text(composeRoot(details.requireView()).getSemanticsOwner().getUnmergedRootSemanticsNode());
        // The reading's date string, 64.8 with kg, 24.1 as a percentage and 1380 with Kcal must
        // all appear in the text.
        assertTrue(shown, shown.contains("2026-12-17"));
        assertTrue(shown, shown.contains("64.8 kg"));
        assertTrue(shown, shown.contains("24.1%"));
        assertTrue(shown, shown.contains("1380 Kcal"));
    }

    /** A pro reading's details (WeightDetailsProAction) show her body graph with the trunk's muscle and fat mass. */
    @Test
    public void aProReadingsDetailsShowHerBodyGraph() {
        // Scale flag off again; the screen is only used to navigate.
        WeighFragment screen = openWeighScreen(false);
        // Of these values only 21.5 and 8.4 are checked below, in the two trunk views.
        WeightDataPro reading = new WeightDataPro(64.8f, "2026-12-17", 24.1f, 27.3f, 22.9f, 6f, 1380f, 2.4f, 55f, 1900f, 0f,
                21.5f, 7.1f, 7.2f, 2.3f, 2.4f, 24.1f, 8.4f, 2.6f, 2.7f, 1.1f, 1.2f, 1, 1001, 168);
        androidx.fragment.app.FragmentManager screens = screen.getParentFragmentManager();
        NavHostFragment.findNavController(screen).navigate(new WeightDetailsProAction(reading));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Fragment details = screens.getPrimaryNavigationFragment();
        assertTrue(String.valueOf(details), details instanceof WeightDetailsProFragment);
        // The pro details screen is a view layout, so its values are read through findViewById.
        TextView trunkMuscle = details.requireView().findViewById(R.id.tv_body_muscle_mass_total);
        assertNotNull(trunkMuscle);
        // contains lets the view add units or labels around the number.
        assertTrue(trunkMuscle.getText().toString(), trunkMuscle.getText().toString().contains("21.5"));
        TextView trunkFat = details.requireView().findViewById(R.id.tv_body_limbs_grease_percent_total);
        assertTrue(trunkFat.getText().toString(), trunkFat.getText().toString().contains("8.4"));
    }
}
