/*
 * Tests the shop's view models against StandInServer, each taken from Koin. It starts their loads
 * and idles the main looper until their LiveData state changes, then reads it. The product screen
 * test runs three loads on one view model in order: a known product, an unknown one whose failure
 * leaves the state null, and a retry through LoadProductAction. The retry reads the id the view
 * model kept.
 */
package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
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

    @Before
    public void startServer() {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Runs at most 500 rounds of idling plus 10 ms; if done never holds, it returns anyway and the
     * following assertion fails instead.
     */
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
        SettingsViewModel viewModel = KoinJavaComponent.get(SettingsViewModel.class);
        // Only starts the load; the state stays null until the answer is posted on the main
        // looper.
        viewModel.getShopCategories(1);
        idleUntil(() -> viewModel.getState().getValue() != null);
        assertEquals(List.of(1), ids(((ShopHighlightsProducts) viewModel.getState().getValue()).getProductsHighlights()));
    }

    @Test
    public void productScreenGetsTheProductAndItsGallery() throws Exception {
        ProductDetailsViewModel viewModel = KoinJavaComponent.get(ProductDetailsViewModel.class);
        // getProduct is a suspend function, so it is launched in the view model's own scope, with
        // the lambda passing the coroutine's continuation.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> viewModel.getProduct(2, cont));
        idleUntil(() -> viewModel.getDetailsState().getValue() != null);
        ProductDetailsState state = (ProductDetailsState) viewModel.getDetailsState().getValue();
        assertEquals("Water bottle", state.productDetails.getName());
        assertEquals(2, state.productDetails.getUrlImages().size());
        // Product 2's details also carry the highlighted products 1 and 4.
        assertEquals(List.of(1, 4), ids(state.productsHighlights));

        // An unknown product gives a null state; the retry loads the same id again.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> viewModel.getProduct(99, cont));
        // The state held product 2 until now, so this waits for the failed load for id 99 to
        // replace it with null.
        idleUntil(() -> viewModel.getDetailsState().getValue() == null);
        assertNull(viewModel.productDetailsState);
        // The failed id stays in idProduct, which is the field the retry action reads.
        assertEquals(99, viewModel.idProduct);

        // Setting idProduct to 3 before the retry shows the action loads whatever id the field
        // holds when it runs: the towel, not product 99.
        viewModel.idProduct = 3;
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadProductAction(viewModel, null));
        idleUntil(() -> viewModel.getDetailsState().getValue() != null);
        assertEquals("Gym towel", ((ProductDetailsState) viewModel.getDetailsState().getValue()).productDetails.getName());
    }
}
