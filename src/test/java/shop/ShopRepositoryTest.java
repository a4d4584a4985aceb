/*
 * Tests ShopRepository against StandInServer's seeded shop: each test starts the server, takes the
 * repository from Koin, and calls its suspend methods from Java. It checks the results by their
 * product ids, names and counts. The helper run() drives each call inside runBlocking on a pool
 * thread while the test thread keeps idling the main looper, until the call completes. The helper
 * success() adds the check that the answer is a SuccessResult and unwraps its data.
 */
package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.result.Failure;
import app.result.Result;
import app.result.SuccessResult;
import app.ui3.SortOrder;
import com.zalnerix.common.entities.api.ErrorData;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.ShopProductDetails;
import com.zalnerix.common.entities.api.shop.ShopProductsDooSearch;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;
import diet.api.continuation.ShopRepository;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import kotlin.coroutines.Continuation;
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
 * The shop's jobs through ShopRepository (ShopApi, the Deferred call adapter, Gson) to the
 * stand-in server's seeded shop: categories, category filter and sort, product detail with its
 * gallery, recommended products. The repository comes from App's Koin (shopModule over NetworkModule's ShopApi).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopRepositoryTest {

    /**
     * Set again before every test, after the server has started, so no test sees the previous
     * test's instance.
     */
    private ShopRepository repository;

    @Before
    public void startServer() {
        StandInServer.start();
        repository = KoinJavaComponent.get(ShopRepository.class);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * A Java lambda in the shape of a Kotlin suspend function compiled for Java: it takes the
     * continuation and returns either the value or the coroutine suspension marker.
     */
    interface Call<T> {
        @SuppressWarnings("rawtypes")
        Object run(Continuation continuation);
    }

    /** Retrofit hands its answers to the main looper, so the call runs on another thread while this one idles the looper. */
    @SuppressWarnings("unchecked")
    private <T> T success(Call<T> call) throws Exception {
        Result<T> result = run(call);
        // A Failure stops the test here with this message, instead of a ClassCastException on the
        // next line.
        assertTrue("expected a SuccessResult", result instanceof SuccessResult);
        return ((SuccessResult<T>) result).data;
    }

    @SuppressWarnings("unchecked")
    private <T> Result<T> run(Call<T> call) throws Exception {
        // supplyAsync runs runBlocking on a common-pool thread, so the test thread stays free to
        // pump the main looper that the answers are delivered to.
        CompletableFuture<Object> future = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.run((Continuation) cont));
            } catch (InterruptedException e) {
                // A Supplier cannot throw checked exceptions, so the InterruptedException declared
                // by runBlocking is wrapped.
                throw new RuntimeException(e);
            }
        });
        // There is no round limit here: the loop idles until the future completes, whether
        // normally or with an exception.
        while (!future.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // An exception thrown inside the call comes out of get() wrapped in an ExecutionException.
        return (Result<T>) future.get();
    }

    /**
     * Keeps the products' order, so the assertions on these lists also check sorting.
     */
    private static List<Integer> ids(List<Product> products) {
        List<Integer> ids = new ArrayList<>();
        for (Product p : products) {
            ids.add(p.getId());
        }
        return ids;
    }

    @Test
    public void categoriesComeAsATree() throws Exception {
        ShopCategoriesDto categories = success(c -> repository.getCategories(c));
        assertEquals(3, categories.getCategories().size());
        // Index 1 is the second of the three top-level categories; its first two children carry
        // ids 21 and 22.
        ShopCategoryItemDto equipment = categories.getCategories().get(1);
        assertEquals("Equipment", equipment.getName());
        assertEquals(List.of(21, 22), List.of(equipment.getChildren().get(0).getId(), equipment.getChildren().get(1).getId()));
        // The repository also keeps the last categories it fetched in its categories field, and
        // that copy must equal the returned one.
        assertEquals(categories, repository.categories);
    }

    @Test
    public void productsOfACategoryAreFilteredAndSorted() throws Exception {
        // Equipment holds the bottle (21) and the towel (22); the filter keeps the bottles.
        assertEquals(List.of(3, 2), ids(success(c -> repository.getProducts(2, null, SortOrder.PRICE_ASCENDING, 1, c))));
        // Filtering category 2 by subcategory 21 alone leaves only product 2.
        assertEquals(List.of(2), ids(success(c -> repository.getProducts(2, List.of(21), null, 1, c))));
        // With no category, all four products come back, here in descending price.
        assertEquals(List.of(4, 2, 3, 1), ids(success(c -> repository.getProducts(null, null, SortOrder.PRICE_DESCENDING, 1, c))));
        assertEquals(List.of(4, 3, 1, 2), ids(success(c -> repository.getProducts(null, null, SortOrder.ALPHABETICAL, 1, c))));
        // Page 2 is empty because all four seeded products fit on page 1.
        assertEquals(List.of(), ids(success(c -> repository.getProducts(null, null, null, 2, c))));
        // Category 1 has product 1 as its only highlight.
        assertEquals(List.of(1), ids(success(c -> repository.getHighlights(1, null, c))));
    }

    @Test
    public void productDetailHasItsGalleryAndHighlights() throws Exception {
        ShopProductDetails details = success(c -> repository.getProductDetails(1, c));
        assertEquals("Protein bar", details.getProduct().getName());
        // Compares the double price with a tolerance of 0.001.
        assertEquals(2.5, details.getProduct().getPriceProduct().getPrice(), 0.001);
        assertEquals(2, details.getProduct().getUrlImages().size());
        assertEquals(11, details.getProduct().getCategories().get(0).getId());
        assertEquals(List.of(4), ids(details.getProductsHighlights()));

        // Uses run rather than success, because id 99 does not exist and the call must fail.
        Result<ShopProductDetails> unknown = run(c -> repository.getProductDetails(99, c));
        assertTrue(unknown instanceof Failure);
        // The failure carries the server's error as ErrorData, not as an exception.
        assertTrue(((Failure<?>) unknown).error instanceof ErrorData);
    }

    @Test
    public void searchFindsProductsByNameOrDescription() throws Exception {
        ShopProductsDooSearch page = success(c -> repository.searchProducts("bottle", 1, c));
        assertEquals("bottle", page.getQuery());
        assertEquals(1, page.getResults().size());
        // Search results carry their id as the string "2", while Product ids are ints.
        assertEquals("2", page.getResults().get(0).getId());
        assertEquals("https://riverside-fitness.test/shop/images/2-0.png", page.getResults().get(0).getImageLink());
    }

    @Test
    public void recommendedProductsAreTheHighlightedOnes() throws Exception {
        // Recommended products are 1 then 4, in that order.
        assertEquals(List.of(1, 4), ids(success(c -> repository.getRecommendedProducts(c))));
    }
}
