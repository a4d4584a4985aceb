/*
 * Lists shop products as rows that show an image, the name, the current price and the
 * before-discount price. Tapping a row sends its product to the listener. Each row gets a
 * ProductListViewHolder built from item_shop_product, and onBindViewHolder refills every view from
 * products on each bind. Unlike the highlight adapters, prices appear as plain String.valueOf
 * text, with no currency symbol and no rounding call.
 */
package app.shop.filter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.shop.R;

import listeners.ShopProductListener;
import shopbinding.ItemShopProductBinding;
import listeners.ShopProductListener;

import java.util.ArrayList;
import java.util.List;

public final class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list. onBindViewHolder casts each element to Product, so an element of any other type
     * throws ClassCastException when its row is bound.
     */
    public final List products;
    public final ShopProductListener listener;

    public ProductListAdapter(ArrayList products, ShopProductListener listener){
        this.products = products;
        this.listener = listener;
    }


    @Override
    public final int getItemCount() {
        return products.size();
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {

        ItemShopProductBinding itemProductBinding = ItemShopProductBinding.bind(
                LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_shop_product, recyclerView, false)
        );

        return new ProductListViewHolder(itemProductBinding, listener);
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ProductListViewHolder productViewHolder = (ProductListViewHolder) holder;

        Product product = (Product)products.get(position);

        ItemShopProductBinding binding = productViewHolder.binding;

        // Stays null when the product has no default image, and that null is still passed to
        // Glide.
        String urlImage = null;
        if (product.getUrlDefaultImage() != null){
            urlImage = product.getUrlDefaultImage().getUrl();
        }

        ShapeableImageView productImageView = binding.ivShopProductImage;

        // The thumbnail request also loads a null model. The main request keeps both source and
        // transformed data in the disk cache.
        Glide.with(productImageView).load(urlImage)
                .thumbnail(Glide.with(productImageView).load((String) null))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(productImageView);

        // A missing price object yields null, which priceText turns into empty text. The
        // before-discount view below is handled the same way.
        String productPrice = priceText(product.getPriceProduct() != null ? product.getPriceProduct().getPrice() : null);
        binding.tvPrice.setText(productPrice);

        String productPriceBeforeDiscount = priceText((product.getPriceProduct() != null ? product.getPriceProduct().getPriceBeforeDiscount() : null));
        binding.tvPriceBeforeDiscount.setText(productPriceBeforeDiscount);

        binding.tvName.setText(product.getName());

        // The lambda uses the listener the holder received at creation and captures this bind's
        // product. Each bind replaces the handler, so a recycled row reports the product it was
        // last bound to.
        binding.root.setOnClickListener( v -> productViewHolder.listener.onShopProductSelected(product));
    }

    /**
     * Formats with String.valueOf, so 9.5 gives "9.5". Null gives the empty string rather than the
     * text "null".
     */
    private static String priceText(Object value) {
        return value != null ? String.valueOf(value) : "";
    }
}
