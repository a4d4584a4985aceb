/*
 * Shows a product page as a single list. Position 0 is a header with the selected product's name,
 * description, prices and a highlights section, and each later position shows one entry of
 * highlightsProducts. getItemViewType tells the two kinds apart, and onCreateViewHolder picks a
 * ProductGallery or a ShopProductViewHolder from that type. onBindViewHolder then fills whichever
 * holder it gets by checking its class. The highlight list is offset by one throughout, so with n
 * highlights the adapter has n + 1 rows and row r shows highlight r - 1. The constructor values
 * are final and are shared with the holders this adapter creates.
 */
package app.shop.filter;

import app.binding.StatsToolbarBinding;
import numbers.CurveUtilsKt;
import shopproduct.ShopProductViewHolder;
import kotlin.Pair;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.Price;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.shop.R;
import com.zalnerix.shop.ui.fragments.ShopProductFragment;

import shopbinding.ProductDetailBinding;

import java.util.ArrayList;

public final class ProductDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The product shown in the header row. It is handed to each ProductGallery at creation, and
     * binding reads the holder's product field rather than this one.
     */
    public final Product productSelected;
    /**
     * Raw list of highlighted products. Its elements go to ShopProductViewHolder.bind as plain
     * Object, and whether it is empty decides if the header shows the highlights title and list.
     */
    public final ArrayList highlightsProducts;
    public final ProductActionListener listener;

    public final Currency currency;
    /**
     * Passed unchanged to ProductGallery; this adapter never reads either quantity bound itself.
     */
    public final int minQuantity;
    public final int maxQuantity;

    /**
     * The fragment argument is stored as the listener, so ShopProductFragment must implement
     * ProductActionListener for this assignment to compile.
     */
    public ProductDetailAdapter (Product productSelected,
                                 ArrayList highlightsProducts,
                                 ShopProductFragment listener,
                                 Currency currency,
                                 int minQuantity,
                                 int maxQuantity) {

        this.productSelected = productSelected;
        this.highlightsProducts = highlightsProducts;
        this.listener = listener;
        this.currency = currency;
        this.minQuantity = minQuantity;
        this.maxQuantity = maxQuantity;
    }


    @Override
    public final int getItemCount() {
        // Adds one row for the product header. An empty highlights list still gives a count of 1,
        // and three highlights give 4.
        return highlightsProducts.size() + 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ProductGallery){

            ProductGallery productViewHolder = (ProductGallery) holder;

            // Computed once here and used below for the visibility of both the highlights title
            // and the highlights list.
            Boolean hasHighlights = !highlightsProducts.isEmpty();

            ProductDetailBinding binding = productViewHolder.binding;

            binding.tvName.setText(productViewHolder.product.getName());

            String description = productViewHolder.product.getDescription();

            //Description
            int isVisible = View.GONE;
            // A null or empty description hides both dividers along with the text, so the header
            // shows no empty block between them.
            if (description != null && !description.isEmpty()){
                binding.dividerTop.setVisibility(View.VISIBLE);
                binding.dividerBottom.setVisibility(View.VISIBLE);
                binding.tvDescription.setVisibility(View.VISIBLE);
                binding.tvDescription.setText(productViewHolder.product.getDescription());
            } else {
                binding.dividerTop.setVisibility(View.GONE);
                binding.dividerBottom.setVisibility(View.GONE);
                binding.tvDescription.setVisibility(View.GONE);
            }

            //  PRICE
            if (productViewHolder.product.getPriceProduct() != null){

                Price price = productViewHolder.product.getPriceProduct();

                TextView tvPrice;

                tvPrice = binding.tvPrice;

                // A positive before-discount value shows both prices, with the old one struck
                // through. Zero or less hides the old-price view and shows only the current price.
                if (price.getPriceBeforeDiscount() > 0){

                    tvPrice = binding.tvPriceBeforeDiscount;
                    // ORs the strike-through bit into the paint's existing flags, so any other
                    // flags already set stay set.
                    tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The text is the result of CurveUtilsKt.roundToDecimals(2, ...) followed
                    // directly by the currency symbol, with no space between them.
                    tvPrice.setText(String.format("%s%s", CurveUtilsKt.roundToDecimals(2, price.getPriceBeforeDiscount()), productViewHolder.currency.getSymbol()));
                    tvPrice.setVisibility(View.VISIBLE);

                    // Points tvPrice back at the main price view, so the current price goes there
                    // and not into the struck-through view.
                    tvPrice = binding.tvPrice;
                    tvPrice.setText(String.format("%s%s", CurveUtilsKt.roundToDecimals(2, price.getPrice()), productViewHolder.currency.getSymbol()));

                } else {
                    tvPrice.setText(String.format("%s%s", CurveUtilsKt.roundToDecimals(2, price.getPrice()), productViewHolder.currency.getSymbol()));
                    // Reuses the variable to reach the old-price view after the current price has
                    // been written.
                    tvPrice = binding.tvPriceBeforeDiscount;
                    tvPrice.setVisibility(View.GONE);
                }
            }

            //Highlights Visibility
            isVisible = hasHighlights ? View.VISIBLE : View.GONE;
            binding.highlightsTitle.setVisibility(isVisible);
            //Highlights List
            isVisible = hasHighlights ? View.VISIBLE : View.GONE;
            binding.highlightsList.setVisibility(isVisible);
        }
        else if (holder instanceof ShopProductViewHolder) {

            ShopProductViewHolder viewHolder = (ShopProductViewHolder) holder;
            // The first position is taken by the product header
            Object product = highlightsProducts.get(position - 1);

            // The second element of the Pair is null, so the holder receives only the highlighted
            // product.
            viewHolder.bind(new Pair(product, null));
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        RecyclerView.ViewHolder gallery;
        // getItemViewType returns type 0 only for position 0; every other type falls through to
        // the else branch.
        if(viewType == 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
            int layoutId = R.layout.product_detail;
            DataBinderMapperImpl mapperImpl = N1.b_2.a;
            ProductDetailBinding itemProductDetailBinding = (ProductDetailBinding) N1.e_2.T0(layoutInflater, layoutId, recyclerView, false, null);

            // The inflated view is cast to ProductDetailBinding and handed, together with every
            // constructor value, to the header holder.
            gallery = new ProductGallery(itemProductDetailBinding, productSelected, listener, currency, minQuantity, maxQuantity);
        } else {
            // Highlight rows are inflated through StatsToolbarBinding with the RecyclerView as
            // parent, and they receive only the listener and the currency.
            StatsToolbarBinding itemProductBinding = StatsToolbarBinding.inflateWithParent(
                    LayoutInflater.from(recyclerView.getContext()), recyclerView);

            gallery = new ShopProductViewHolder(itemProductBinding, listener, currency);
        }

        return gallery;
    }


    // View type 0 is the product header, 1 a highlighted product
    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }


}
