/*
 * Lists the products of a ShopHighlightsProducts as cards, each with a name, short description,
 * image and prices, and reports a tapped card's product to the listener. onCreateViewHolder builds
 * every row the same way and gives each HighlightViewHolder the adapter's currency.
 * onBindViewHolder reads prices through that holder's currency. Each bind rewrites the price views
 * on the discounted path and the undiscounted path, and resets them when the product has no price.
 */
package app.shop.filter;

import numbers.CurveUtilsKt;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.Price;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts;

import listeners.ShopProductListener;
import shopbinding.ItemShopHighlightBinding;

public final class ShopHighlightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemCount and onBindViewHolder both call getProductsHighlights() on this object afresh on
     * each call.
     */
    public final ShopHighlightsProducts highlightsProducts;
    public final ShopProductListener listener;
    public final Currency currency;

    public static final int TYPE_HIGHLIGHT = 0;

    public ShopHighlightsAdapter(ShopHighlightsProducts highlightsProducts, ShopProductListener listener, Currency currency){

        this.highlightsProducts = highlightsProducts;
        this.listener = listener;
        this.currency = currency;
    }


    @Override
    public final int getItemCount() {
        return highlightsProducts.getProductsHighlights().size();
    }

    /**
     * viewType is ignored. getItemViewType is not overridden here, so every row gets the same
     * highlight layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
        ItemShopHighlightBinding itemHighlightBinding = ItemShopHighlightBinding.inflate(layoutInflater, recyclerView, false);
        return new HighlightViewHolder(itemHighlightBinding, currency);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HighlightViewHolder highlightViewHolder = (HighlightViewHolder) holder;

        // The position maps straight to the list index, with none of the header offset used in
        // ProductDetailAdapter.
        Product product = highlightsProducts.getProductsHighlights().get(position);

        ItemShopHighlightBinding binding = highlightViewHolder.binding;

        binding.tvName.setText(product.getName());
        binding.tvDescription.setText(product.getDescriptionShort());

        // Null when the product has no default image; the null url is still passed to Glide.
        String urlImage = null;
        if (product.getUrlDefaultImage() != null){
            urlImage = product.getUrlDefaultImage().getUrl();
        }

        ShapeableImageView ivHighlight = binding.ivShopHighlightProduct;
        Glide.with(ivHighlight).load(urlImage)
                .thumbnail(Glide.with(ivHighlight).load((String) null))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivHighlight);

        //  PRICE
        if (product.getPriceProduct() != null){

            Price price = product.getPriceProduct();

            TextView tvPrice;

            tvPrice = binding.tvPrice;

            // Worked case: before-discount 20 with price 15 shows both values, with 20 struck
            // through. Before-discount 0 shows only 15 and hides the old-price view.
            if (price.getPriceBeforeDiscount() > 0){

                tvPrice = binding.tvPriceBefore;
                // ORs the strike-through bit into the paint's existing flags.
                tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvPrice.setText(String.format("%s%s", CurveUtilsKt.roundToDecimals(2, price.getPriceBeforeDiscount()), highlightViewHolder.currency.getSymbol()));
                tvPrice.setVisibility(View.VISIBLE);

                // Switches back so the current price goes into the main price view.
                tvPrice = binding.tvPrice;
                tvPrice.setText(String.format("%s%s", CurveUtilsKt.roundToDecimals(2, price.getPrice()), highlightViewHolder.currency.getSymbol()));

            } else {
                tvPrice.setText(String.format("%s%s", CurveUtilsKt.roundToDecimals(2, price.getPrice()), highlightViewHolder.currency.getSymbol()));
                tvPrice = binding.tvPriceBefore;
                tvPrice.setVisibility(View.GONE);
            }
        } else {
            // With no price, both views are reset, so a recycled card shows no price left over
            // from its previous product.
            binding.tvPrice.setText("");
            binding.tvPriceBefore.setVisibility(View.GONE);
        }

        // Uses the adapter's listener field; the lambda keeps the product from this bind.
        highlightViewHolder.itemView.setOnClickListener(v -> {
            listener.onShopProductSelected(product);
        });
    }
}
