/*
 * Compound header with a title, a subtitle and an icon, built on a binding over an inflated layout
 * and filled from styled XML attributes. Attribute 1 gives the title, attribute 0 the subtitle,
 * and integer attribute 2 picks a color scheme for the two texts. The icon tint is fixed. After
 * construction, only the subtitle can be changed.
 */
package com.zalnerix.common.component;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalnerix.common.R;

import app.binding.HeaderDoubleTextBinding;

import androidx.core.content.ContextCompat;

public final class HeaderDoubleText extends FrameLayout {

    public final HeaderDoubleTextBinding binding;

    /**
     * Every access in this class goes through this getter; the check throws if binding is null.
     */
    public final HeaderDoubleTextBinding getHeaderDoubleTextBinding() {
        HeaderDoubleTextBinding headerDoubleTextBinding = binding;
        Intrinsics.checkNotNull(headerDoubleTextBinding);
        return headerDoubleTextBinding;
    }

    public HeaderDoubleText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HeaderDoubleText);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");

        // Inflated without a parent, so the root's XML layout params are dropped and it gets
        // default ones when added to this frame at the end.
        binding = HeaderDoubleTextBinding.bind(LayoutInflater.from(context).inflate(2131558708, null, false));

        String titleText = typedArray.getString(1);
        // A missing attribute yields null, which leaves the text from the layout in place.
        if (titleText != null)
            getHeaderDoubleTextBinding().titleText.setText(titleText);

        String subtitleText = typedArray.getString(0);
        if (subtitleText != null)
            getHeaderDoubleTextBinding().subtitleText.setText(subtitleText);

        ImageView imageView = getHeaderDoubleTextBinding().iconImage;
        typedArray.getInteger(2, 0);

        imageView.setImageTintList(
                ColorStateList.valueOf(ContextCompat.getColor(context, 2131099867)));

        // Scheme 0 gives the title and subtitle two different colors; any other value, e.g. 1,
        // gives both the same single color.
        getHeaderDoubleTextBinding().titleText.setTextColor(
                ColorStateList.valueOf(typedArray.getInteger(2, 0) == 0
                        ? ContextCompat.getColor(context, 2131100454)
                        : ContextCompat.getColor(context, 2131100468)));

        getHeaderDoubleTextBinding().subtitleText.setTextColor(
                ColorStateList.valueOf(typedArray.getInteger(2, 0) == 0
                        ? ContextCompat.getColor(context, 2131100453)
                        : ContextCompat.getColor(context, 2131100468)));

        addView(getHeaderDoubleTextBinding().root);
        // Recycled only after its last read; the array must not be used afterwards.
        typedArray.recycle();
    }

    /**
     * Overwrites whatever subtitle the XML attribute set during construction.
     */
    public final void setSubtitile(String subtitile) {
        Intrinsics.checkNotNullParameter(subtitile, "text");
        getHeaderDoubleTextBinding().subtitleText.setText(subtitile);
    }

}
