package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import app.core.repository.CentersRepository;
import app.core.repository.DietRepository;
import app.core.repository.LoginRepository;
import app.result.SuccessResult;
import com.Zaltalin.TgApp.MainActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection;
import com.zalnerix.home.HomeActivity;
import com.zalnerix.settings.ui.SettingsActivity;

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
import org.robolectric.shadows.ShadowActivity;

import server.State;
import server.StandInServer;

/** The app's start opens HomeActivity for a stored session; home registers the push token and takes the centre's custom app. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private static Intent next(ShadowActivity shadow) throws InterruptedException {
        for (int i = 0; i < 500 && shadow.peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return shadow.getNextStartedActivity();
    }

    /** Logs Ana in, lets the start send her on, and opens the screen it names. */
    private static HomeActivity openHome() throws InterruptedException {
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> result = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        Account account = ((List<Account>) result.data).get(0);
        login.saveAccount(account);
        ((CentersRepository) KoinJavaComponent.get(CentersRepository.class)).saveCenter(new CentersData(account.getCenterId(),
                account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
        Intent home = next(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    @Test
    public void homeRegistersThePushTokenAndItsButtonsOpenWalletAndSettings() throws Exception {
        HomeActivity activity = openHome();
        State.Member ana = StandInServer.state().memberForToken(
                ((LoginRepository) KoinJavaComponent.get(LoginRepository.class)).preferences.getAccessToken());
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        for (int i = 0; i < 500 && (!ana.pushTokens.contains(token) || activity.getViewModel().generalInfoMenu.customColor.getValue() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(ana.pushTokens.contains(token));

        // the wallet opens the centre's page in the web view, in the centre's colour
        activity.openMenuSection(NavCustomMenuSection.WALLET);
        Intent wallet = shadowOf(activity).getNextStartedActivity();
        assertEquals(StandInServer.url() + "web/centers/" + ana.centerId + "?token=" + activity.getViewModel().getUserPreferences().credentials.token,
                wallet.getStringExtra("URL_CUSTOM"));
        assertEquals(Color.parseColor("#1E88E5"), wallet.getIntExtra("CUSTOM_COLOR", 0));

        activity.openMenuSection(NavCustomMenuSection.SETTINGS);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTokenWithoutASessionIsRefused() throws Exception {
        DietRepository repository = KoinJavaComponent.get(DietRepository.class);
        Boolean taken = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.registerToken("device-1", continuation));
        assertFalse(taken);
        assertTrue(StandInServer.state().members.stream().allMatch(m -> m.pushTokens.isEmpty()));
    }
}
