/*
 * Compound view that inflates a layout holding a floating action button and a title text, tints
 * the button with a stored color and sets the title from a styled XML attribute. The constructor
 * looks up each child by id and throws on the first one missing, naming that id's resource.
 * setCustomColor and setText later reach the same two children again through findViewById with the
 * same ids.
 */
package com.zalnerix.common.component;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import attrs.ChatAction;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

public final class AddElementButton extends FrameLayout {

    public static final int DEFAULT_VALUE = 0;

    public int customColor;

    public AddElementButton(Context context, AttributeSet attr) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attr, "attr");
        // Starting color comes from a fixed resource; setCustomColor replaces it and re-tints the
        // button.
        customColor = ContextCompat.getColor(context, 2131099770);

        TypedArray typedArray = context.obtainStyledAttributes(attr, ChatAction.ADD_ELEMENT_BUTTON);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false, so the root is added to this frame only after both
        // required children are found.
        View root = layoutInflater.inflate(2131558486, this, false);

        int id = 2131362065;
        FloatingActionButton floatingBtnElement = (FloatingActionButton) ViewBindings.findChildViewById(root, id);
        if (floatingBtnElement != null) {
            ConstraintLayout constraintLayoutInfo = (ConstraintLayout) root;

            // id is reassigned before each lookup so the exception below names the lookup that
            // actually failed.
            id = 2131363466;

            TextView txtTitleElementChat = (TextView) ViewBindings.findChildViewById(root, id);
            if (txtTitleElementChat != null) {
                floatingBtnElement.setBackgroundTintList(ColorStateList.valueOf(customColor));
                // Attribute index 0 supplies the title; if it is unset, getString returns null and
                // the text is cleared.
                txtTitleElementChat.setText(typedArray.getString(0));

                addView(constraintLayoutInfo);

                // Recycled after the last read from the array, since a recycled TypedArray must
                // not be read again.
                typedArray.recycle();
                return;
            }
        }
        // Reached when either child lookup returns null; id still holds that lookup's id.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores the color, applies it as the button tint and requests layout.
     */
    public final void setCustomColor(int customColor) {
        this.customColor = customColor;
        ((FloatingActionButton) findViewById(2131362065)).setBackgroundTintList(ColorStateList.valueOf(customColor));
        requestLayout();
    }

    public final void setText(String text) {
        ((TextView) findViewById(2131363466)).setText(text);
    }

}
