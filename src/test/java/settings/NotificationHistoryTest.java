package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.core.repository.LoginRepository;
import app.result.Result;
import app.result.SuccessResult;
import app.sync.NotificationHistoryUiState;
import app.sync.NotificationHistoryViewModel;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.api.notifications.NotificationsHistoryItem;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

/**
 * The notifications history's view model (from the app's Koin) loads Ana's past pushes from the
 * server, newest day first. (Its screen, home's NOTIFICATIONS section, does not list them yet.)
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationHistoryTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    @Test
    public void pastNotificationsLoadNewestFirst() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) accounts).data).get(0));
        NotificationHistoryViewModel viewModel = KoinJavaComponent.get(NotificationHistoryViewModel.class);

        viewModel.loadMoreNotifications(null, null, true);
        for (int i = 0; i < 500 && ((NotificationHistoryUiState) viewModel.uiState.getValue()).data.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        NotificationHistoryUiState state = (NotificationHistoryUiState) viewModel.uiState.getValue();
        assertFalse(state.showError);
        List<NotificationsHistoryItem> days = (List<NotificationsHistoryItem>) state.data;
        assertEquals(2, days.size());
        assertEquals("New routine", days.get(0).getPush().get(0).getTitle());
        assertEquals("Welcome", days.get(1).getPush().get(0).getTitle());
    }
}
