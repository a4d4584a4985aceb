/*
 * A video-call card view that inflates a layout, looks up seven required children and wraps them
 * with the root in a MultiLayoutBinding, throwing at construction if one is absent.
 * setConfigComponent then copies a VideoCallComponentConfig into the view: its room id into
 * callId, its name into a text view, its photo URL into the avatar through Glide, and the config
 * itself into listeners on both buttons. The binding's fields are generic, so each use casts them
 * to the widget type expected there.
 */
package com.zalnerix.chat.ui.components;


import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.binding.MultiLayoutBinding;

import chat.ui.listeners.VideoCallClickListener;
import chat.ui.listeners.VideoCallComponentConfig;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

import yh.v_2;

public final class VideoCallComponent extends FrameLayout {
    /**
     * Null until setConfigComponent runs, then the latest config's idRoom.
     */
    public String callId;
    /**
     * setConfigComponent casts its fields to Button, ShapeableImageView and TextView, so the views
     * passed in here must keep those types.
     */
    public final MultiLayoutBinding binding;
    /**
     * Value 0, passed as one of the two button listener codes.
     */
    public static final int DEFAULT_INDEX = 0;

    public VideoCallComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        // attachToParent is false and addView follows, so the root is added exactly once.
        View inflate = LayoutInflater.from(context).inflate(2131558482, this, false);
        addView(inflate);
        // Holds the id of the child currently being looked up, for the error message.
        int missingId = 2131362192;
        // missingId moves ahead of each lookup; if the first text view is absent, the chain stops
        // with missingId at 2131363424.
        Button button = (Button) v_2.c0(2131362192, inflate);
        if (button != null) {
            missingId = 2131362193;
            Button button2 = (Button) v_2.c0(2131362193, inflate);
            if (button2 != null) {
                missingId = 2131362596;
                Guideline guideline = (Guideline) v_2.c0(2131362596, inflate);
                if (guideline != null) {
                    missingId = 2131362828;
                    ImageView imageView = (ImageView) v_2.c0(2131362828, inflate);
                    if (imageView != null) {
                        missingId = 2131362829;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) v_2.c0(2131362829, inflate);
                        if (shapeableImageView != null) {
                            missingId = 2131363424;
                            TextView textView = (TextView) v_2.c0(2131363424, inflate);
                            if (textView != null) {
                                missingId = 2131363798;
                                TextView textView2 = (TextView) v_2.c0(2131363798, inflate);
                                if (textView2 != null) {
                                    // binding is assigned only on this path, so a constructor that
                                    // returns always has a complete binding.
                                    MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding((ConstraintLayout) inflate, button, button2, guideline, imageView, shapeableImageView, textView, textView2, 1);
                                    this.binding = multiLayoutBinding;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the id becomes its resource name in the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setConfigComponent(VideoCallComponentConfig videoCallComponentConfig) {
        // A null config throws NullPointerException before callId or any view changes.
        Intrinsics.checkNotNullParameter(videoCallComponentConfig, "config");
        this.callId = videoCallComponentConfig.idRoom;
        ((TextView) this.binding.seventhView).setText(videoCallComponentConfig.name);
        // After the photo load, the two buttons get listeners holding the whole config, with codes
        // 0 and 1; each call replaces the listeners set by the previous one.
        ShapeableImageView shapeableImageView = (ShapeableImageView) this.binding.fifthView;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivVideocallUserPhoto");
        ((RequestBuilder) Glide.with(shapeableImageView).load(videoCallComponentConfig.url).thumbnail(Glide.with(shapeableImageView).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(shapeableImageView);
        ((Button) this.binding.secondView).setOnClickListener(new VideoCallClickListener(videoCallComponentConfig, DEFAULT_INDEX));
        ((Button) this.binding.firstView).setOnClickListener(new VideoCallClickListener(videoCallComponentConfig, 1));
    }
}
