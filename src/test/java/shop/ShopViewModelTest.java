package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import api.customapp.CustomAppApi;
import api.retrofit.SettingsApi;
import app.core.repository.SettingsRepository;
import app.core.storage.BraveVanPreferences;
import app.core.storage.LoginPreferences;
import app.core.storage.SelectedCenterPreferences;
import app.core.storage.SettingsPreferences;
import app.network.HeaderInterceptor;
import app.network.RetrofitCallAdapterFactory;
import app.shop.api.ShopApi;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts;
import customapp.CustomAppRepository;
import diet.api.continuation.ShopRepository;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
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
import shop.viewmodel.LoadProductAction;
import shop.viewmodel.ProductDetailsState;
import shop.viewmodel.ProductDetailsViewModel;
import shop.viewmodel.SettingsViewModel;

/**
 * The shop's view models against the stand-in server: the categories screen's state (the
 * category's highlighted products) and the product screen's details, retry included.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopViewModelTest {

    private SettingsRepository settingsRepository;
    private ShopRepository shopRepository;

    @Before
    public void startServer() {
        StandInServer.start();
        Context context = ApplicationProvider.getApplicationContext();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(new LoginPreferences(context), new SelectedCenterPreferences(context)))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(com.zalnerix.R.string.url_base))
                .client(client)
                .addCallAdapterFactory(new RetrofitCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        settingsRepository = new SettingsRepository(context, retrofit.create(SettingsApi.class), new LoginPreferences(context),
                new SettingsPreferences(context), new BraveVanPreferences(context),
                new CustomAppRepository(context, retrofit.create(CustomAppApi.class)));
        shopRepository = new ShopRepository(context, retrofit.create(ShopApi.class));
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static List<Integer> ids(List<Product> products) {
        List<Integer> ids = new ArrayList<>();
        for (Product p : products) {
            ids.add(p.getId());
        }
        return ids;
    }

    @Test
    public void categoriesScreenStateHoldsTheCategorysHighlights() throws Exception {
        SettingsViewModel viewModel = new SettingsViewModel(settingsRepository, shopRepository);
        viewModel.getShopCategories(1);
        idleUntil(() -> viewModel.getState().getValue() != null);
        assertEquals(List.of(1), ids(((ShopHighlightsProducts) viewModel.getState().getValue()).getProductsHighlights()));
    }

    @Test
    public void productScreenGetsTheProductAndItsGallery() throws Exception {
        ProductDetailsViewModel viewModel = new ProductDetailsViewModel(settingsRepository, shopRepository);
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> viewModel.getProduct(2, cont));
        idleUntil(() -> viewModel.getDetailsState().getValue() != null);
        ProductDetailsState state = (ProductDetailsState) viewModel.getDetailsState().getValue();
        assertEquals("Water bottle", state.productDetails.getName());
        assertEquals(2, state.productDetails.getUrlImages().size());
        assertEquals(List.of(1, 4), ids(state.productsHighlights));

        // An unknown product gives a null state; the retry loads the same id again.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> viewModel.getProduct(99, cont));
        idleUntil(() -> viewModel.getDetailsState().getValue() == null);
        assertNull(viewModel.productDetailsState);
        assertEquals(99, viewModel.idProduct);

        viewModel.idProduct = 3;
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadProductAction(viewModel, null));
        idleUntil(() -> viewModel.getDetailsState().getValue() != null);
        assertEquals("Gym towel", ((ProductDetailsState) viewModel.getDetailsState().getValue()).productDetails.getName());
    }
}
