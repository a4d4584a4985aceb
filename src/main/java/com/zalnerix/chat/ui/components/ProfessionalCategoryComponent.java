/*
 * A category card view that inflates its data-bound layout into itself, then on each setData call
 * shows the category name and loads its image URL into the card's image view with Glide. The
 * binding is created once in the constructor and reused, so setData can rebind the same card to
 * another category.
 */
package com.zalnerix.chat.ui.components;


import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import N1.DataBindingUtil;
import N1.ViewDataBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnerix.chat.R;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

import p9.ItemProfessionalCategoryBinding;

public final class ProfessionalCategoryComponent extends FrameLayout {
    public final ItemProfessionalCategoryBinding binding;

    public ProfessionalCategoryComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        LayoutInflater inflater = LayoutInflater.from(context);
        // Static reads left in place for their class initialisation.
        int bindingMarker = ItemProfessionalCategoryBinding.SDK_INT;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent true adds the layout root as this FrameLayout's child.
        ItemProfessionalCategoryBinding itemProfessionalCategoryBinding = (ItemProfessionalCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_professional_category, this, true, null);
        Intrinsics.checkNotNullExpressionValue(itemProfessionalCategoryBinding, "inflate(...)");
        this.binding = itemProfessionalCategoryBinding;
    }

    public final void setData(ProfessionalCategory data) {
        // A null data throws NullPointerException before any view changes.
        Intrinsics.checkNotNullParameter(data, "data");
        ItemProfessionalCategoryBinding itemProfessionalCategoryBinding = this.binding;
        itemProfessionalCategoryBinding.tvProfessionalCategoryName.setText(data.getName());
        // The URL goes to Glide as returned; no null or empty check is made here.
        String urlImage = data.getUrlImage();
        // DiskCacheStrategy.ALL in the request below keeps both source and transformed images in
        // Glide's disk cache, so rebinding the same URL can skip the download.
        ImageView imageView = itemProfessionalCategoryBinding.ivProfessionalCategoryCard;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivProfessionalCategoryCard");
        ((RequestBuilder) Glide.with(imageView).load(urlImage).thumbnail(Glide.with(imageView).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }
}
