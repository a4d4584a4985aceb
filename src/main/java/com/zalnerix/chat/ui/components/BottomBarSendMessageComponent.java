/*
 * A message bar view that inflates its data-bound layout into itself, then wires the send, extra
 * and alternate buttons and the text field to handlers that are each given this component. The
 * constructor loads the default customColor before bindListeners runs, because bindListeners reads
 * it to tint the send button. resetInput restores the idle look: an empty, editable field with the
 * send and extra buttons shown, and the progress indicator and alternate button removed.
 */
package com.zalnerix.chat.ui.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnerix.chat.R;

import kotlin.jvm.internal.Intrinsics;

import watchers.FieldTextWatcher;

import N1.DataBindingUtil;
import N1.ViewDataBinding;

import p9.BottomBarSendMessageBinding;

import androidx.core.content.ContextCompat;

import chat.ui.listeners.BottomBarSendClickListener;
import chat.ui.listeners.BottomBarSendMessageListener;

public final class BottomBarSendMessageComponent extends FrameLayout {
    public BottomBarSendMessageListener listener;
    public int customColor;
    public final BottomBarSendMessageBinding binding;
    /**
     * Used as visibility value 0 (View.VISIBLE) and as the send button's listener code.
     */
    public static final int DEFAULT_INDEX = 0;

    public BottomBarSendMessageComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        this.customColor = ContextCompat.getColor(context, 2131099770);
        LayoutInflater inflater = LayoutInflater.from(context);
        int bindingMarker = BottomBarSendMessageBinding.SDK_INT;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent is true, so the inflated root is added as this FrameLayout's child, and
        // the binding gives typed access to its views.
        BottomBarSendMessageBinding bottomBarSendMessageBinding = (BottomBarSendMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_bar_send_message_conversation, this, true, null);
        Intrinsics.checkNotNullExpressionValue(bottomBarSendMessageBinding, "inflate(...)");
        this.binding = bottomBarSendMessageBinding;
        // Runs last because it reads both binding and customColor.
        bindListeners();
    }

    public final void bindListeners() {
        BottomBarSendMessageBinding bottomBarSendMessageBinding = this.binding;
        bottomBarSendMessageBinding.sendButton.setImageTintList(ColorStateList.valueOf(this.customColor));
        bottomBarSendMessageBinding.sendButton.setOnClickListener(new BottomBarSendClickListener(this, DEFAULT_INDEX));
        // Codes 0, 1 and 2 let one listener class tell the three buttons apart.
        bottomBarSendMessageBinding.extraButton.setOnClickListener(new BottomBarSendClickListener(this, 1));
        bottomBarSendMessageBinding.alternateButton.setOnClickListener(new BottomBarSendClickListener(this, 2));
        bottomBarSendMessageBinding.messageInput.addTextChangedListener(new FieldTextWatcher(1, this));
    }

    public final void resetInput() {
        BottomBarSendMessageBinding bottomBarSendMessageBinding = this.binding;
        // 8 is View.GONE, which hides a view and frees its space.
        bottomBarSendMessageBinding.progressIndicator.setVisibility(8);
        bottomBarSendMessageBinding.extraButton.setVisibility(DEFAULT_INDEX);
        bottomBarSendMessageBinding.messageInput.setText((CharSequence) null);
        bottomBarSendMessageBinding.messageInput.setEnabled(true);
        bottomBarSendMessageBinding.sendButton.setVisibility(DEFAULT_INDEX);
        bottomBarSendMessageBinding.alternateButton.setVisibility(8);
    }

    /**
     * Stores the value only; the tint was applied in bindListeners and is not reapplied here.
     */
    public final void setCustomColor(int i) {
        this.customColor = i;
    }
}
