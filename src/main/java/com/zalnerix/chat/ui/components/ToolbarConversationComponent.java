/*
 * A conversation toolbar view that inflates its data-bound layout into itself and exposes setters
 * that write a name, a professional type, an avatar URL, online status and indicator visibility
 * into the bound views. The constructor attaches a ClickAction, built with code 5 and this
 * component, to the action button. customColor starts from a colour resource and is replaced by
 * setCustomColor.
 */
package com.zalnerix.chat.ui.components;


import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import actions.ClickAction;

import N1.DataBindingUtil;
import N1.ViewDataBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.chat.R;

import kotlin.Unit;

import p9.ToolbarConversationBinding;

import androidx.core.content.ContextCompat;

import chat.ui.listeners.ToolbarConversationListener;

public final class ToolbarConversationComponent extends FrameLayout {
    public ToolbarConversationListener listener;
    public int customColor;
    public final ToolbarConversationBinding binding;
    /**
     * Value 0, used here as View.VISIBLE.
     */
    public static final int DEFAULT_INDEX = 0;

    public ToolbarConversationComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        this.customColor = ContextCompat.getColor(context, 2131099770);
        LayoutInflater inflater = LayoutInflater.from(context);
        int bindingMarker = ToolbarConversationBinding.SDK_INT;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent true adds the layout root as this FrameLayout's child.
        ToolbarConversationBinding toolbarConversationBinding = (ToolbarConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_conversation, this, true, null);
        Intrinsics.checkNotNullExpressionValue(toolbarConversationBinding, "inflate(...)");
        this.binding = toolbarConversationBinding;
        // The action is given this component, so its handler can reach the toolbar and its public
        // fields.
        ClickAction clickAction = new ClickAction(5, this);
        this.binding.btnToolbarConversationAction.setOnClickListener(clickAction);
    }

    public final void setStatusIconVisible(boolean z) {
        // false uses 4, View.INVISIBLE, which hides the indicator but keeps its space.
        this.binding.toolbarConversationIndicator.setVisibility(z ? DEFAULT_INDEX : 4);
    }

    public final void setCustomColor(int i) {
        this.customColor = i;
    }

    /**
     * Three cases: true or false shows the status icon with enabled set to that value, and null
     * removes it with View.GONE. For example, false gives a visible, disabled icon.
     */
    public final void setIsOnlineStatus(Boolean bool) {
        ToolbarConversationBinding toolbarConversationBinding = this.binding;
        // Stays null only when bool is null, which selects the hiding branch below.
        Unit unit = null;
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            toolbarConversationBinding.ivToolbarConversationOnlineStatus.setEnabled(booleanValue);
            toolbarConversationBinding.ivToolbarConversationOnlineStatus.setVisibility(DEFAULT_INDEX);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            toolbarConversationBinding.ivToolbarConversationOnlineStatus.setVisibility(8);
        }
    }

    public final void setNameConversation(String str) {
        // A null name throws NullPointerException before the text changes.
        Intrinsics.checkNotNullParameter(str, "name");
        this.binding.tvToolbarConversationName.setText(str);
    }

    public final void setTypeProfessional(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.binding.tvToolbarConversationTypeProfessional.setText(str);
    }

    /**
     * Unlike the text setters, a null URL is not rejected here; it is passed to Glide, which
     * disk-caches the result with DiskCacheStrategy.ALL.
     */
    public final void setUrlPhoto(String str) {
        ShapeableImageView shapeableImageView = this.binding.ivToolbarConversationAvatar;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivToolbarConversationAvatar");
        ((RequestBuilder) Glide.with(shapeableImageView).load(str).thumbnail(Glide.with(shapeableImageView).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(shapeableImageView);
    }
}
