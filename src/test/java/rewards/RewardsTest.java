package rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.lifecycle.ViewModelKt;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.core.storage.AccountsPreferences;
import app.core.storage.DeviceIdPreferences;
import app.core.storage.LoginPreferences;
import app.core.storage.SelectedCenterPreferences;
import app.network.HeaderInterceptor;
import app.network.RetrofitCallAdapterFactory;
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState;
import com.zalnerix.common.entities.uimodel.rewards.redeem.GetRedeemAvailableLabelState;
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StandInServer;

/** Rewards home (points, products, requested rewards) and redeeming a reward through RewardsViewModel to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    private Context context;
    private RewardsViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        context = ApplicationProvider.getApplicationContext();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(com.zalnerix.R.string.base_url_api))
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new HeaderInterceptor(new LoginPreferences(context), new SelectedCenterPreferences(context)))
                        .build())
                .addCallAdapterFactory(new RetrofitCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        LoginRepository login = new LoginRepository(context, retrofit.create(api.retrofit.LoginApi.class),
                new LoginPreferences(context), new AccountsPreferences(context), new DeviceIdPreferences(context));
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> login.login("ana@example.com", "Train1234", c));
        login.saveAccount((com.zalnerix.common.entities.api.login.Account) ((java.util.List<?>) ((app.result.SuccessResult<?>) result).data).get(0));
        viewModel = new RewardsViewModel(context, retrofit.create(RewardsApi.class));
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void run(Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> block) throws Exception {
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) block);
        long end = System.currentTimeMillis() + 10000;
        while (!job.isCompleted() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("coroutine finished", job.isCompleted());
    }

    private RewardRedeemProduct product(String title) {
        return viewModel.getProducts().getValue().getListRedeemAvailable().stream()
                .filter(p -> p.getTitle().equals(title)).findFirst().orElseThrow();
    }

    @Test
    public void homeShowsPointsAndProducts() throws Exception {
        run((scope, c) -> viewModel.loadHome(c));
        run((scope, c) -> viewModel.loadProducts(c));
        RewardsHomeState home = viewModel.getHome().getValue();
        assertEquals("420", home.getPoints());
        assertTrue(home.getListRedeem().isEmpty());
        GetRedeemAvailableLabelState products = viewModel.getProducts().getValue();
        assertEquals(3, products.getListRedeemAvailable().size());
        assertEquals(420, products.getCurrentPoints());
    }

    @Test
    public void redeemingSpendsPointsAndTheRewardIsRequested() throws Exception {
        run((scope, c) -> viewModel.loadHome(c));
        run((scope, c) -> viewModel.loadProducts(c));
        RewardRedeemProduct guestPass = product("Guest pass");
        run((scope, c) -> viewModel.redeemProduct(guestPass, c));

        assertEquals(Boolean.TRUE, viewModel.getRedeemed().getValue());
        assertEquals("170", viewModel.getHome().getValue().getPoints());
        assertEquals(1, viewModel.getHome().getValue().getListRedeem().size());
        assertEquals("Guest pass", viewModel.getHome().getValue().getListRedeem().get(0).getName());
        assertEquals(4, product("Guest pass").getUnits());
        assertEquals(170, StandInServer.state().member(1001).points);
    }

    @Test
    public void notEnoughPointsIsRefused() throws Exception {
        run((scope, c) -> viewModel.loadHome(c));
        run((scope, c) -> viewModel.loadProducts(c));
        RewardRedeemProduct guestPass = product("Guest pass");
        run((scope, c) -> viewModel.redeemProduct(guestPass, c));
        run((scope, c) -> viewModel.redeemProduct(guestPass, c));

        assertEquals(Boolean.FALSE, viewModel.getRedeemed().getValue());
        assertEquals("170", viewModel.getHome().getValue().getPoints());
        assertFalse(StandInServer.state().member(1001).points < 0);
    }
}
