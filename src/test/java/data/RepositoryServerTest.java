package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import api.customapp.CustomAppApi;
import app.core.storage.LoginPreferences;
import app.core.storage.SelectedCenterPreferences;
import app.network.HeaderInterceptor;
import app.network.RetrofitCallAdapterFactory;
import com.zalnerix.common.entities.api.customapp.CustomAppDto;
import customapp.CustomAppRepository;
import java.util.concurrent.CompletableFuture;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StandInServer;

/**
 * CustomAppRepository.getCustomApp() goes through the app's Retrofit pieces (HeaderInterceptor,
 * the Deferred call adapter, Gson) to the stand-in server and keeps the seeded centre's custom app.
 * The Retrofit is built as NetworkServiceModule builds it (base URL string, client, adapter, Gson);
 * that module still waits in src/pending.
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
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(new LoginPreferences(context), new SelectedCenterPreferences(context)))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(com.zalnerix.R.string.url_base))
                .client(client)
                .addCallAdapterFactory(new RetrofitCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CustomAppRepository repository = new CustomAppRepository(context, retrofit.create(CustomAppApi.class));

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
