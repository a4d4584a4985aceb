/*
 * Binds a product detail card. Its image pager is filled with the product's default image followed
 * by its other images. A tab strip acts as a page indicator only when there is more than one
 * image. The product, listener and currency are kept in public fields, and the click listener
 * installed at the end of the constructor receives this holder.
 */
package app.shop.filter;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import android.content.res.ColorStateList;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayoutMediator;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.UrlImage;

import java.util.ArrayList;
import java.util.Collection;

import shopbinding.ProductDetailBinding;
import tabconfig.TabIconStrategy;

public final class ProductGallery extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;

    public final ProductDetailBinding binding;
    public final Product product;

    public final ProductActionListener delegate;
    public final Currency currency;

    public ProductGallery(ProductDetailBinding binding, Product product, ProductActionListener delegate, Currency currency, int visibleColor, int hiddenColor) {
        super(binding.E);
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(currency, "currency");
        TabLayout tabLayoutImages;
        this.binding = binding;
        this.product = product;
        this.delegate = delegate;
        this.currency = currency;
        ViewPager2 productImagesVp2 = binding.productImagesVp2;
        // 0 is ViewPager2.ORIENTATION_HORIZONTAL, so the images swipe sideways.
        productImagesVp2.setOrientation(0);
        ArrayList imageList = new ArrayList();
        // The default image goes first so it becomes page 0; a null default is skipped.
        UrlImage urlDefaultImage = product.getUrlDefaultImage();
        if (urlDefaultImage != null) {
            imageList.add(urlDefaultImage);
        }
        Collection urlImages = product.getUrlImages();
        // A null or empty image list adds nothing. A default plus three images gives four pages.
        if (!(urlImages == null || urlImages.isEmpty())) {
            ArrayList urlImages4 = product.getUrlImages();
            if (urlImages4 != null) {
                imageList.addAll(urlImages4);
            }
        }
        productImagesVp2.setAdapter(new ProductImagesAdapter(imageList));
        int size = imageList.size();
        TabLayout tabLayoutImages2 = binding.tabLayoutImages;
        // One image or none needs no indicator, so the tabs are hidden; 8 is View.GONE.
        if (size > 1) {
            tabLayoutImages = tabLayoutImages2;
            tabLayoutImages.setVisibility(0);
            final TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayoutImages2, productImagesVp2, new TabIconStrategy(2));
            // attach creates one tab per adapter page and keeps the selected tab and the current
            // page in step.
            tabLayoutMediator.attach();
            // The first matching state set wins: the selected tab takes visibleColor and every
            // other tab takes hiddenColor.
            tabLayoutImages.setTabIconTint(new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected}, new int[]{-android.R.attr.state_selected}}, new int[]{visibleColor, hiddenColor}));
            // Jumps to the first page without a scroll animation.
            productImagesVp2.setCurrentItem(DEFAULT_POSITION,false);
        } else {
            tabLayoutImages = tabLayoutImages2;
            tabLayoutImages.setVisibility(8);
        }
        binding.productCard.findViewById(2131362727).setOnClickListener(new SwitchingClickListener(2,this));
    }
}
