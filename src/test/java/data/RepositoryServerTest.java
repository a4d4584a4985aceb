package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.core.storage.SelectedCenterPreferences;
import com.zalnerix.common.entities.api.customapp.CustomAppDto;
import customapp.CustomAppRepository;
import java.util.concurrent.CompletableFuture;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

/**
 * One repository call goes through the app's own Retrofit setup (CustomAppRepository from App's Koin
 * over NetworkModule's CustomAppApi: its client with HeaderInterceptor, the Deferred call adapter and Gson) to the
 * stand-in server and back: CustomAppRepository keeps the seeded centre's custom app.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryServerTest {

    private Context context;

    @Before
    public void startServer() {
        StandInServer.start();
        context = ApplicationProvider.getApplicationContext();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void customAppOfTheSelectedCentreComesFromTheServer() throws Exception {
        new SelectedCenterPreferences(context).setCenterId("1");
        CustomAppRepository repository = KoinJavaComponent.get(CustomAppRepository.class);

        // Retrofit hands its answers to the main looper, so the call runs on another thread while
        // this one idles the looper.
        CompletableFuture<Boolean> fetched = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.getCustomApp(cont));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        while (!fetched.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(fetched.get());
        CustomAppDto customApp = repository.customApp;
        assertEquals(StandInServer.state().center(1).slogan, customApp.getStart().getSlogan());
        assertEquals(StandInServer.state().center(1).primaryColor, customApp.getAppearance().getPrimaryColor());
        assertFalse(customApp.getTabs().isEmpty());
        assertEquals("qr-access", customApp.getQrs().get(0).getId());
    }
}
