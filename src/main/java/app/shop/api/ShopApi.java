/*
 * Declares Retrofit GET calls for shop data: products, highlights, search, recommendations,
 * product details, categories and a customer access token. Every method takes its full request
 * address through @Url, which replaces the configured base URL for that call. Each returns a
 * coroutine Deferred that the caller awaits to get the parsed body.
 */
package app.shop.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.shop.CustomerAccessToken;
import com.zalnerix.common.entities.api.shop.ProductsRecomended;
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts;
import com.zalnerix.common.entities.api.shop.ShopProductDetails;
import com.zalnerix.common.entities.api.shop.ShopProducts;
import com.zalnerix.common.entities.api.shop.ShopProductsDooSearch;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ShopApi {

    // Products
    @GET
    Deferred<ShopProducts> getProducts(@Url String url, @QueryMap Map<String, String> queryMap,
                                      @Query("filter") List<Integer> filter);

    /**
     * As in getProducts, each integer in filter is sent as its own repeated filter query
     * parameter, next to the free-form entries of queryMap.
     */
    @GET
    Deferred<ShopHighlightsProducts> getHighlightsFiltered(@Url String url, @QueryMap Map<String, String> queryMap,
                                                          @Query("filter") List<Integer> filter);

    /**
     * Adds query and page as query parameters to the given address; page is a primitive int, so it
     * is always sent.
     */
    @GET
    Deferred<ShopProductsDooSearch> searchProducts(@Url String url,
                                                  @Query("query") String query,
                                                  @Query("page") int page);

    @GET
    Deferred<ProductsRecomended> getRecommendedProducts(@Url String url);

    @GET
    Deferred<ShopHighlightsProducts> getHighlights(@Url String url, @QueryMap Map<String, String> queryMap);

    /**
     * productUrl is the whole detail address, and no extra parameters are added to it.
     */
    @GET
    Deferred<ShopProductDetails> getProductDetails(@Url String productUrl);

    // Categories / Others
    @GET
    Deferred<List<ShopCategoryItemDto>> getCategories(@Url String url);

    @GET
    Deferred<CustomerAccessToken> getCustomerAccessToken(@Url String url);

}
