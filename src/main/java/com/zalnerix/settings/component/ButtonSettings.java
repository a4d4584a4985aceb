/*
 * A custom settings row that inflates its own layout, checks that its icon and label children
 * exist, and keeps them in a ButtonSettingsBinding. Two styled XML attributes set it up in the
 * constructor: a label string and a flag that hides the icon. The inflated root becomes the only
 * child this FrameLayout adds.
 */
package com.zalnerix.settings.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import styleable.ButtonSettingsStyleable;

import app.binding2.ButtonSettingsBinding;

import androidx.viewbinding.ViewBindings;

public final class ButtonSettings extends FrameLayout {

    public final ButtonSettingsBinding binding;

    public ButtonSettings(
            Context context,
            AttributeSet attributeSet
    ) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        // Reads the attributes listed in ButtonSettingsStyleable.values; the indexes 0 and 1 used
        // below are positions in that array, so reordering it changes which attribute each read
        // returns.
        TypedArray typedArray = context
                .obtainStyledAttributes(
                        attributeSet,
                        ButtonSettingsStyleable.values
                );

        // Inflated with attachToRoot false, so the child lookups run on the detached tree; addView
        // attaches the root only after the binding is built.
        View view = LayoutInflater.from(context).inflate(2131558685, this, false);
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362805);
        // A layout without this child fails here with a NullPointerException naming the resource,
        // instead of failing later on a null field.
        if (icon == null) {
            String resourceName = view.getResources().getResourceName(2131362805);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView labelView = (TextView) ViewBindings.findChildViewById(view, 2131363734);
        if (labelView == null) {
            String resourceName = view.getResources().getResourceName(2131363734);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ButtonSettingsBinding((ConstraintLayout) view, icon, labelView);

        // When the label attribute is absent, getString returns null and the layout's own text is
        // left as it is.
        String label = typedArray.getString(1);
        if (label != null) {
            getButtonSettingsBinding().label.setText(label);
        }

        // The flag defaults to false, so with no attribute the icon stays VISIBLE; true gives
        // GONE, which also removes the icon's space from the layout.
        getButtonSettingsBinding().icon.setVisibility(
                typedArray.getBoolean(0, false) ?
                        View.GONE : View.VISIBLE
        );
        addView(getButtonSettingsBinding().root);
        // Recycled last; the TypedArray must not be read after this call.
        typedArray.recycle();
    }

    /**
     * Throws NullPointerException if the field is null; the constructor always assigns it, so any
     * call after construction returns the binding.
     */
    public final ButtonSettingsBinding getButtonSettingsBinding() {
        ButtonSettingsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }
}
