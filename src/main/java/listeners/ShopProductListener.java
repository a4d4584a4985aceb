package listeners;

import com.zalnerix.common.entities.api.shop.Product;

/**
 * Told when the member taps a product of a shop list (highlights, product list, detail's
 * suggestions). The screens implement onProductClick; the adapters call onShopProductSelected.
 */
public interface ShopProductListener {
    void onProductClick(Product product);

    default void onShopProductSelected(Product product) {
        onProductClick(product);
    }
}
