/*
 * Header bar view configured from XML attributes. It inflates HeaderAssistantBinding, sets
 * optional left and right button drawables, shows a profile area and a wallet button depending on
 * flags, loads the stored avatar URL as a circle-cropped image with Glide, and adds the inflated
 * root to itself. Click listeners for the left, right, wallet and profile-image views are set
 * through the public setters, and getToolbarBinding exposes the binding itself.
 */
package com.zalnerix.commonfunctions.ui;

import layoutbindings.HeaderAssistantBinding;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import options.ImageOptions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.ui3.AppHelpersKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalnerix.commonfunctions.R;

import androidx.core.graphics.drawable.DrawableCompat;

import styleables.ViewStyleables;

import androidx.core.content.ContextCompat;

@SuppressLint({"UseCompatLoadingForDrawables", "CustomViewStyleable"})
public final class HeaderAssistant extends FrameLayout {
    // Assigned before any attribute is applied, because every later step reaches its views through
    // this binding.
    public final HeaderAssistantBinding headerAssistantBinding;

    public HeaderAssistant(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        ContextCompat.getColor(context, R.color.segment_menu_item_pressed_color);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ViewStyleables.HEADER_ASSISTANT);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        this.headerAssistantBinding = HeaderAssistantBinding.inflate(LayoutInflater.from(context), this, false);
        // Indices 1 and 2 hold the left and right button drawables. The value -1 leaves the
        // layout's own images in place.
        int resourceId = typedArray.getResourceId(1, -1);
        if (resourceId != -1) {
            getHeaderAssistantBinding().leftButton.setImageDrawable(context.getResources().getDrawable(resourceId, null));
        }
        int resourceId2 = typedArray.getResourceId(2, -1);
        if (resourceId2 != -1) {
            getHeaderAssistantBinding().rightButton.setImageDrawable(context.getResources().getDrawable(resourceId2, null));
        }
        // Index 0 both swaps in the profile placeholder icon and shows the profile container. 8 is
        // GONE, so when the flag is off the container takes no space.
        boolean z10 = typedArray.getBoolean(0, false);
        if (typedArray.getBoolean(0, false)) {
            getHeaderAssistantBinding().defaultIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_30, null));
        }
        getHeaderAssistantBinding().profileContainer.setVisibility(z10 ? 0 : 8);
        // The wallet button appears only when index 4 is true and the account has premium
        // permissions; index 3 then tints its icon. When index 4 is false, index 3 has no effect.
        boolean z11 = typedArray.getBoolean(4, false);
        boolean z12 = typedArray.getBoolean(3, false);
        if (z11 && AppHelpersKt.hasPremiumPermissions(context)) {
            getHeaderAssistantBinding().walletButton.setVisibility(0);
            if (z12) {
                DrawableCompat.setTint(getHeaderAssistantBinding().walletIcon.getDrawable(), ContextCompat.getColor(context, R.color.segment_menu_item_pressed_color));
            }
        }
        setProfileImage(AppHelpersKt.getAvatarUrl(context));
        addView(getHeaderAssistantBinding().root);
        // Recycled last, after every index has been read.
        typedArray.recycle();
    }

    private final HeaderAssistantBinding getHeaderAssistantBinding() {
        HeaderAssistantBinding headerAssistantBinding = this.headerAssistantBinding;
        Intrinsics.checkNotNull(headerAssistantBinding);
        return headerAssistantBinding;
    }

    // Loads the URL into profileImage. The shared options first downsample with CENTER_INSIDE and
    // then apply a circle crop.
    private final void setProfileImage(String str) {
        RequestBuilder requestBuilder = Glide.with(this).load(str);
        // The circle crop options are built once and then shared.
        if (ImageOptions.circleCropOptions == null) {
            ImageOptions imageOptions = (ImageOptions) new ImageOptions().transform(DownsampleStrategy.CENTER_INSIDE, new CircleCrop());
            if (imageOptions.locked && !imageOptions.autoCloneEnabled) {
                throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
            }
            // The object is marked auto-clone and locked before it is published in the static
            // field, so every later reader gets it in that state.
            imageOptions.autoCloneEnabled = true;
            imageOptions.locked = true;
            ImageOptions.circleCropOptions = imageOptions;
        }
        requestBuilder.apply(ImageOptions.circleCropOptions).into(getHeaderAssistantBinding().profileImage);
    }

    /** The header's own views (left and right buttons ...), as the questionnaire screens read them. */
    public final HeaderAssistantBinding getToolbarBinding() {
        return headerAssistantBinding;
    }

    public final void setCustomColor(int color) {
    }

    public final void setOnClickLeftListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        getHeaderAssistantBinding().leftButton.setOnClickListener(onClickListener);
    }

    public final void setOnClickRightListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        getHeaderAssistantBinding().rightButton.setOnClickListener(onClickListener);
    }

    // Unlike the other listener setters, this one does no null check, so passing null clears the
    // profile image's click listener.
    public final void setOnClickEditProfileImageListener(View.OnClickListener onClickListener) {
        getHeaderAssistantBinding().profileImage.setOnClickListener(onClickListener);
    }

    // Loads into the header passed as the argument, not into this one. For example,
    // a.setProfileImage(url, b) changes b's image.
    public final void setProfileImage(String url, HeaderAssistant header) {
        header.setProfileImage(url);
    }

    public final void setOnClickWalletListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        getHeaderAssistantBinding().walletButton.setOnClickListener(onClickListener);
    }
}
