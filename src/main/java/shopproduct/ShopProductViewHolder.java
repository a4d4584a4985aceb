/*
 * Binds one RecyclerView row that shows up to two shop products from a Pair. The first product
 * always fills secondChild, and the second fills thirdChild or hides it when null. For each
 * product it loads the default image URL with Glide, sets the name, and formats the price with the
 * held currency symbol. A struck-through former price is added when that price is above zero.
 * Visibility is written in every price branch and for the third slot, because recycled rows keep
 * whatever the last bind set.
 */
package shopproduct;


import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


import android.widget.TextView;

import app.binding.StatsToolbarBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.Price;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.UrlImage;

import kotlin.Unit;
import kotlin.Pair;

import includes.IncludeBinding;

import listeners.ShopProductListener;

import numbers.CurveUtilsKt;

public final class ShopProductViewHolder extends RecyclerView.ViewHolder {
    /**
     * Row layout whose secondChild and thirdChild are IncludeBinding slots holding the image,
     * name, price and root views.
     */
    public final StatsToolbarBinding binding;
    /**
     * Symbol appended after every formatted price in this row.
     */
    public final Currency currency;
    public final ShopProductListener listener;
    public static final int $stable = 0;

    public ShopProductViewHolder(StatsToolbarBinding statsToolbarBinding, ShopProductListener shopProductListener, Currency currency) {
        // The binding's root constraint layout becomes this holder's itemView.
        super(statsToolbarBinding.getConstraintLayout());
        Intrinsics.checkNotNullParameter(shopProductListener, "listener");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.binding = statsToolbarBinding;
        this.listener = shopProductListener;
        this.currency = currency;
    }

    /**
     * Takes a Pair of a Product and a nullable Product. The first slot's click handler is given
     * the whole pair, while the second slot's gets only its own product.
     */
    public final void bind(Pair rows) {
        Object obj;
        // A null first element throws at the next call on product.
        Product product = (Product) rows.getFirst();
        UrlImage urlDefaultImage = product.getUrlDefaultImage();
        String url = urlDefaultImage != null ? urlDefaultImage.getUrl() : null;
        StatsToolbarBinding statsToolbarBinding = this.binding;
        ShapeableImageView imageView = ((IncludeBinding) statsToolbarBinding.secondChild).ivShopProductImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivShopProductImage");
        // The thumbnail request also loads null, and DiskCacheStrategy.ALL caches both the source
        // data and the transformed image on disk.
        RequestBuilder request = Glide.with(imageView).load(url).thumbnail(Glide.with(imageView).load((String) null));
        DiskCacheStrategy loadOption = DiskCacheStrategy.ALL;
        ((RequestBuilder) request.diskCacheStrategy(loadOption)).into(imageView);
        ((IncludeBinding) statsToolbarBinding.secondChild).tvName.setText(product.getName());
        Price priceProduct = product.getPriceProduct();
        Currency currency = this.currency;
        // With no price, the price is cleared and the former price hidden.
        if (priceProduct != null) {
            // A former price counts only above zero: a priceBeforeDiscount of 24.5 shows it struck
            // through beside the current price, while 0.0 or a negative value hides it.
            if (priceProduct.getPriceBeforeDiscount() > 0.0d) {
                TextView textView = ((IncludeBinding) statsToolbarBinding.secondChild).tvPriceBeforeDiscount;
                // OR-ing in 16, Paint.STRIKE_THRU_TEXT_FLAG, adds strike-through while keeping the
                // paint's other flags.
                textView.getPaint().setFlags(textView.getPaint().getFlags() | 16);
                StringBuilder sb = new StringBuilder();
                sb.append(CurveUtilsKt.roundToDecimals(2, priceProduct.getPriceBeforeDiscount()));
                sb.append(currency.getSymbol());
                textView.setText(sb.toString());
                // 0 is VISIBLE; it is set on every bind because an earlier bind of a recycled row
                // may have set it to 8, GONE.
                textView.setVisibility(0);
                ((IncludeBinding) statsToolbarBinding.secondChild).tvPrice.setText(CurveUtilsKt.roundToDecimals(2, priceProduct.getPrice()) + currency.getSymbol());
            } else {
                // The text is the roundToDecimals result for two places, followed directly by the
                // symbol with no space.
                StringBuilder sb2 = new StringBuilder();
                sb2.append(CurveUtilsKt.roundToDecimals(2, priceProduct.getPrice()));
                sb2.append(currency.getSymbol());
                ((IncludeBinding) statsToolbarBinding.secondChild).tvPrice.setText(sb2.toString());
                ((IncludeBinding) statsToolbarBinding.secondChild).tvPriceBeforeDiscount.setVisibility(8);
            }
        } else {
            ((IncludeBinding) statsToolbarBinding.secondChild).tvPrice.setText("");
            ((IncludeBinding) statsToolbarBinding.secondChild).tvPriceBeforeDiscount.setVisibility(8);
        }
        ((IncludeBinding) statsToolbarBinding.secondChild).root.setOnClickListener(new ClickHandler(this, 25, rows));
        // The second element may be null, and its branch repeats the first slot's binding on
        // thirdChild.
        Product product2 = (Product) rows.getSecond();
        if (product2 != null) {
            UrlImage urlDefaultImage2 = product2.getUrlDefaultImage();
            String url2 = urlDefaultImage2 != null ? urlDefaultImage2.getUrl() : null;
            ShapeableImageView imageView2 = ((IncludeBinding) statsToolbarBinding.thirdChild).ivShopProductImage;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivShopProductImage");
            ((RequestBuilder) Glide.with(imageView2).load(url2).thumbnail(Glide.with(imageView2).load((String) null)).diskCacheStrategy(loadOption)).into(imageView2);
            ((IncludeBinding) statsToolbarBinding.thirdChild).tvName.setText(product2.getName());
            Price priceProduct2 = product2.getPriceProduct();
            if (priceProduct2 != null) {
                // Same discount rule as the first product, applied to the views of thirdChild.
                if (priceProduct2.getPriceBeforeDiscount() > 0.0d) {
                    TextView textView2 = ((IncludeBinding) statsToolbarBinding.thirdChild).tvPriceBeforeDiscount;
                    textView2.getPaint().setFlags(textView2.getPaint().getFlags() | 16);
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(CurveUtilsKt.roundToDecimals(2, priceProduct2.getPriceBeforeDiscount()));
                    sb3.append(currency.getSymbol());
                    textView2.setText(sb3.toString());
                    textView2.setVisibility(0);
                    ((IncludeBinding) statsToolbarBinding.thirdChild).tvPrice.setText(CurveUtilsKt.roundToDecimals(2, priceProduct2.getPrice()) + currency.getSymbol());
                } else {
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(CurveUtilsKt.roundToDecimals(2, priceProduct2.getPrice()));
                    sb4.append(currency.getSymbol());
                    ((IncludeBinding) statsToolbarBinding.thirdChild).tvPrice.setText(sb4.toString());
                    ((IncludeBinding) statsToolbarBinding.thirdChild).tvPriceBeforeDiscount.setVisibility(8);
                }
            } else {
                ((IncludeBinding) statsToolbarBinding.thirdChild).tvPrice.setText("");
                ((IncludeBinding) statsToolbarBinding.thirdChild).tvPriceBeforeDiscount.setVisibility(8);
            }
            ((IncludeBinding) statsToolbarBinding.thirdChild).root.setOnClickListener(new ClickHandler(this, 26, product2));
            ((IncludeBinding) statsToolbarBinding.thirdChild).root.setVisibility(0);
            // obj is only a marker: Unit when the second product was bound, null otherwise, and it
            // drives the hide step below.
            obj = Unit.INSTANCE;
        } else {
            obj = null;
        }
        // The third slot must be hidden with 8, GONE, because a recycled row may still show it
        // from an earlier two-product bind.
        if (obj == null) {
            ((IncludeBinding) statsToolbarBinding.thirdChild).root.setVisibility(8);
        }
    }
}
