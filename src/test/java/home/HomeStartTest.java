package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.clickable;
import static start.ComposeSemantics.composeRoot;
import static start.ComposeSemantics.text;

import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;

import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.result.SuccessResult;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.diary.ui.NavDiaryFragment;
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity;
import com.zalnerix.home.HomeActivity;
import com.zalnerix.profile.ui.fragments.NavProfileFragment;
import com.zalnerix.settings.ui.SettingsActivity;
import com.zalnerix.chat.ui.fragments.NavChatFragment;

import destinations.HomeDestination;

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

import server.StandInServer;

/** Ana logs in and the start opens HomeActivity: the home sections of her centre's custom app, a home button, its menu and the sections of its graph. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    private HomeActivity activity;

    @Before
    public void setUp() {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
    }

    @After
    public void tearDown() {
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            StandInServer.stop();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
    }

    private SemanticsNode root() {
        return composeRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private String waitFor(String expected) throws InterruptedException {
        for (int i = 0; i < 500 && !text(root()).contains(expected); i++) {
            idle();
        }
        return text(root());
    }

    /** Ana logs in and the start (MainActivity) opens HomeActivity with the intent it names. */
    private void openHome() throws Exception {
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> result = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        Account account = ((List<Account>) result.data).get(0);
        login.saveAccount(account);
        ((CentersRepository) KoinJavaComponent.get(CentersRepository.class)).saveCenter(new CentersData(account.getCenterId(),
                account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent home = null;
        for (int i = 0; i < 500 && (home = shadowOf(main).getNextStartedActivity()) == null; i++) {
            idle();
        }
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    private Fragment hosted(Class<?> fragmentClass) throws InterruptedException {
        Fragment fragment = null;
        for (int i = 0; i < 500 && ((fragment = activity.getSupportFragmentManager().findFragmentByTag(fragmentClass.getName())) == null
                || fragment.getView() == null); i++) {
            idle();
        }
        return fragment;
    }

    @Test
    public void homeShowsTheCentresSectionsItsButtonOpensItsScreenAndNavigateToShowsASection() throws Exception {
        openHome();
        String screen = waitFor("Rewards");
        assertTrue(screen, screen.contains("My bookings\nBook a service\nBody composition\nAdd weight\nRewards\nMy rewards"));

        clickable(root(), "Add weight").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertEquals(ManualRegisterWeightActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The custom app's menu: Settings starts SettingsActivity, Profile shows the profile section.
        clickable(root(), "Settings").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        clickable(root(), "Profile").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertNotNull(hosted(NavProfileFragment.class).getView());

        activity.navigateTo(HomeDestination.Notifications.INSTANCE);
        assertTrue(waitFor("Notifications").contains("Notifications"));

        activity.navigateTo(HomeDestination.MyActivity.INSTANCE);
        assertNotNull(hosted(NavDiaryFragment.class).getView());
        assertEquals(HomeDestination.MyActivity.INSTANCE.getRoute(), activity.getNavController().getCurrentDestination().getRoute());
        idle();
    }

    /** The app's NAV_TO_CHAT broadcast (a push, a home action) opens the chat section in the home graph. */
    @Test
    public void theChatBroadcastOpensTheChatSection() throws Exception {
        openHome();
        activity.sendBroadcast(new Intent("com.Zaltalin.TgApp.NAV_TO_CHAT"));
        assertNotNull(hosted(NavChatFragment.class).getView());
        assertEquals(HomeDestination.Chat.INSTANCE.getRoute(), activity.getNavController().getCurrentDestination().getRoute());
        idle();
    }
}
