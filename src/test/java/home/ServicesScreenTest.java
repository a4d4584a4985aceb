package home;

import static start.ComposeSemantics.clickableStartingWith;
import static start.ComposeSemantics.composeRoot;
import static start.ComposeSemantics.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import com.zalnerix.common.ui.activities.WebViewActivity;
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity;
import com.zalnerix.services.ui.activities.ServicesActivity;
import java.time.LocalDate;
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

/** The centre's services (ServicesActivity): the categories from the server, then a category's services (one outside the fee opens its subscription page); a service's details with its free times. */
@RunWith(RobolectricTestRunner.class)
public class ServicesScreenTest {
    private ActivityController<ServicesActivity> controller;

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
        controller = Robolectric.buildActivity(ServicesActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private String waitFor(String text) throws InterruptedException {
        return waitFor(controller.get(), text);
    }

    private static String waitFor(Activity activity, String text) throws InterruptedException {
        String screen = "";
        for (int i = 0; i < 500 && !screen.contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            screen = text(root(activity));
        }
        return screen;
    }

    private SemanticsNode root() {
        return root(controller.get());
    }

    private static SemanticsNode root(Activity activity) {
        return composeRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private void tap(String label) {
        clickableStartingWith(root(), label).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    @Test
    public void categoriesThenTheServicesOfOne() throws Exception {
        String screen = waitFor("Physiotherapy");
        assertEquals("Services\nPersonal training\nPhysiotherapy\n", screen);

        tap("Personal training");
        screen = waitFor("Fitness assessment");
        assertEquals("Personal training\nOne-to-one session\nAn hour with a personal trainer\n2 credits\n"
                + "Fitness assessment\nBody composition and goals\nIncluded in your fee\n", screen);

        tap("One-to-one session");
        Intent web = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("URL_CUSTOM"), web.getStringExtra("URL_CUSTOM").endsWith("&idTask=11"));
    }

    @Test
    public void serviceDetailsShowItsFreeTimes() throws Exception {
        // as home's OpenServiceDetails action opens it: the service under "bookingAction"
        BookingAction service = new BookingAction("12", null, null, null, null, "Fitness assessment", "Body composition and goals",
                BookingActionType.BOOK_APPOINTMENT, null, null, 0, null, null, null, null, 0);
        Intent intent = new Intent(controller.get(), NavDetailsServicesActivity.class).putExtra("bookingAction", service);
        ActivityController<NavDetailsServicesActivity> details = Robolectric.buildActivity(NavDetailsServicesActivity.class, intent).setup();
        String screen = waitFor(details.get(), "Marta");
        LocalDate today = LocalDate.now();
        assertEquals("Fitness assessment\nBody composition and goals\n"
                + today.plusDays(1) + " · 10:00 - 11:00\nJorge · Assessment room\n"
                + today.plusDays(2) + " · 17:30 - 18:30\nMarta · Assessment room\n", screen);
        details.destroy();
    }
}
