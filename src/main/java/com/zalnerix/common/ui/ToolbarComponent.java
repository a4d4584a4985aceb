/*
 * Builds a toolbar view from XML attributes: it reads the styled attributes, inflates a layout
 * holding four images and a title, wraps those views in an ImageGridBinding and adds the layout
 * root to itself. The attribute array supplies the title text, the third and fourth image
 * drawables, whether the first two images are shown, and one colour that tints the text and every
 * image. Callers reach the child views through getToolbarBinding, and setTitle can replace the
 * title later.
 */
package com.zalnerix.common.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ImageGridBinding;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.R;

import styleables.ViewStyleables;

import androidx.core.widget.ImageViewCompat;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

public final class ToolbarComponent extends FrameLayout {
    /**
     * Assigned once in the constructor. The constructor throws rather than leave this field unset.
     */
    public final ImageGridBinding binding;

    public ToolbarComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // XML inflation supplies the attribute set, so building the view without one fails at this
        // check.
        Intrinsics.checkNotNullParameter(attributeSet, "attributes");
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ViewStyleables.TOOLBAR);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        // Index 0 is the tint colour resource, and indices 3 and 4 are the drawables for the third
        // and fourth images. The value -1 is the marker checked below for an attribute that is
        // absent.
        int resourceId = typedArray.getResourceId(0, -1);
        int resourceId2 = typedArray.getResourceId(3, -1);
        int resourceId3 = typedArray.getResourceId(4, -1);
        // Inflated with attachToRoot false, so the root can be wrapped in the binding first and
        // then added explicitly by addView at the end.
        View inflate = LayoutInflater.from(context).inflate(R.layout.component_toolbar_image, this, false);
        // i10 always holds the id currently being looked up, so the exception at the bottom names
        // the first child that was not found.
        int i10 = R.id.first_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.first_image);
        if (imageView != null) {
            i10 = R.id.second_image;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.second_image);
            if (imageView2 != null) {
                i10 = R.id.third_image;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.third_image);
                if (imageView3 != null) {
                    i10 = R.id.fourth_image;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.fourth_image);
                    if (imageView4 != null) {
                        i10 = R.id.title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (textView != null) {
                            this.binding = new ImageGridBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, textView);
                            // Index 5 is the title text. When it is absent, the title keeps the
                            // visibility set in the layout.
                            String string = typedArray.getString(5);
                            if (string != null) {
                                getToolbarBinding().title.setText(string);
                                getToolbarBinding().title.setVisibility(0);
                            }
                            if (resourceId2 != -1) {
                                getToolbarBinding().thirdImage.setImageDrawable(context.getResources().getDrawable(resourceId2, null));
                                getToolbarBinding().thirdImage.setVisibility(0);
                            }
                            if (resourceId3 != -1) {
                                getToolbarBinding().fourthImage.setImageDrawable(context.getResources().getDrawable(resourceId3, null));
                                getToolbarBinding().fourthImage.setVisibility(0);
                            }
                            // 0 is VISIBLE and 4 is INVISIBLE, so a hidden first or second image
                            // still keeps its space. Both images default to hidden.
                            getToolbarBinding().firstImage.setVisibility(typedArray.getBoolean(1, false) ? 0 : 4);
                            getToolbarBinding().secondImage.setVisibility(typedArray.getBoolean(2, false) ? 0 : 4);
                            // One colour applies to the title text and all four image tints.
                            // Without this attribute, the layout's own colours stay.
                            if (resourceId != -1) {
                                int iResolve = ContextCompat.getColor(context, resourceId);
                                getToolbarBinding().title.setTextColor(iResolve);
                                ImageViewCompat.setImageTintList(getToolbarBinding().secondImage, ColorStateList.valueOf(iResolve));
                                ImageViewCompat.setImageTintList(getToolbarBinding().firstImage, ColorStateList.valueOf(iResolve));
                                ImageViewCompat.setImageTintList(getToolbarBinding().thirdImage, ColorStateList.valueOf(iResolve));
                                ImageViewCompat.setImageTintList(getToolbarBinding().fourthImage, ColorStateList.valueOf(iResolve));
                            }
                            addView(getToolbarBinding().root);
                            // The array is recycled only on this success path, so every attribute
                            // read must come before this line.
                            typedArray.recycle();
                            return;
                        }
                    }
                }
            }
        }
        String strConcat = "Missing required view with ID: ";
        // For example, if second_image is missing, i10 still holds R.id.second_image and the
        // message names that resource.
        throw new NullPointerException(strConcat.concat(inflate.getResources().getResourceName(i10)));
    }

    /**
     * Throws if the binding is null. The constructor sets it or throws, so an existing instance
     * always returns its views here.
     */
    public final ImageGridBinding getToolbarBinding() {
        ImageGridBinding imageGridBinding = this.binding;
        Intrinsics.checkNotNull(imageGridBinding);
        return imageGridBinding;
    }

    /**
     * Makes the title VISIBLE along with the new text, so it appears even when no title attribute
     * was given in XML.
     */
    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        getToolbarBinding().title.setText(str);
        getToolbarBinding().title.setVisibility(0);
    }
}
