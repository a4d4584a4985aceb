package app.shop.api;

import app.api.ApiCall;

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
    ApiCall<ShopProducts> getProducts(@Url String url, @QueryMap Map<String, String> queryMap,
                                      @Query("filter") List<Integer> filter);

    @GET
    ApiCall<ShopHighlightsProducts> getHighlightsFiltered(@Url String url, @QueryMap Map<String, String> queryMap,
                                                          @Query("filter") List<Integer> filter);

    /**
     * page is a primitive and is always sent; a null query is left out of the URL.
     */
    @GET
    ApiCall<ShopProductsDooSearch> searchProducts(@Url String url,
                                                  @Query("query") String query,
                                                  @Query("page") int page);

    @GET
    ApiCall<ProductsRecomended> getRecommendedProducts(@Url String url);

    @GET
    ApiCall<ShopHighlightsProducts> getHighlights(@Url String url, @QueryMap Map<String, String> queryMap);

    @GET
    ApiCall<ShopProductDetails> getProductDetails(@Url String productUrl);

    // Categories / Others
    @GET
    ApiCall<List<ShopCategoryItemDto>> getCategories(@Url String url);

    @GET
    ApiCall<CustomerAccessToken> getCustomerAccessToken(@Url String url);

}
