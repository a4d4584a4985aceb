package home;

import static start.ComposeSemantics.clickableStartingWith;
import static start.ComposeSemantics.composeRoot;
import static start.ComposeSemantics.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.FragmentActivity;
import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.result.SuccessResult;
import com.zalnerix.booking.ui.activities.BookingActivity;
import com.zalnerix.center.ui.NavCenterFragment;
import com.zalnerix.questionnaires.ui.activities.QuestionnairesActivity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.api.CentersData;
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

/** The centre tab (NavCenterFragment): the centre's custom-app sections from the server open their screens. */
@RunWith(RobolectricTestRunner.class)
public class CenterSectionsScreenTest {
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> login.login("ana@example.com", "Train1234", c));
        Account account = (Account) ((List<?>) ((SuccessResult<?>) result).data).get(0);
        login.saveAccount(account);
        // the login screen keeps the member's centre (viewmodels.LoginViewModel)
        CentersRepository centers = KoinJavaComponent.get(CentersRepository.class);
        centers.saveCenter(new CentersData(account.getCenterId(), account.getCenterName(),
                null, null, false, account.getCenterRequired2FA(), false));
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private SemanticsNode root() {
        return composeRoot(controller.get().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private Intent tap(String label) {
        clickableStartingWith(root(), label).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void sectionsOpenBookingAndQuestionnaires() throws Exception {
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new NavCenterFragment()).commitNow();
        String screen = "";
        for (int i = 0; i < 500 && !screen.contains("Book a class"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            screen = text(root());
        }
        assertTrue(screen, screen.contains("Book a class\nQuestionnaires\nNotifications\n"));

        assertEquals(BookingActivity.class.getName(), tap("Book a class").getComponent().getClassName());
        assertEquals(QuestionnairesActivity.class.getName(), tap("Questionnaires").getComponent().getClassName());
    }
}
