/*
 * A view that inflates a layout into itself and checks that eight required children exist,
 * throwing NullPointerException at construction if one is absent. Each check passes an id and the
 * inflated root to v_2.c0 and stops on a null result; the class keeps no reference to the views it
 * finds.
 */
package com.zalnerix.chat.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.imageview.ShapeableImageView;

import yh.v_2;

public final class ConversationActiveComponent extends FrameLayout {
    public ConversationActiveComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        // attachToParent is false, so the root is added once, by the addView call, while this view
        // still supplies its layout params.
        View inflate = LayoutInflater.from(context).inflate(2131558694, this, false);
        addView(inflate);
        // Holds the id of the child currently being looked up, for the error message.
        int missingId = 2131362596;
        // missingId is advanced before each lookup, so the first null leaves it on that child; if
        // the third lookup fails, missingId is 2131362742.
        if ((Guideline) v_2.c0(2131362596, inflate) != null) {
            missingId = 2131362728;
            if (v_2.c0(2131362728, inflate) != null) {
                missingId = 2131362742;
                if (v_2.c0(2131362742, inflate) != null) {
                    missingId = 2131362743;
                    if ((ShapeableImageView) v_2.c0(2131362743, inflate) != null) {
                        missingId = 2131363293;
                        if (v_2.c0(2131363293, inflate) != null) {
                            missingId = 2131363493;
                            if ((TextView) v_2.c0(2131363493, inflate) != null) {
                                missingId = 2131363494;
                                if ((TextView) v_2.c0(2131363494, inflate) != null) {
                                    missingId = 2131363495;
                                    if ((TextView) v_2.c0(2131363495, inflate) != null) {
                                        // All eight were found; the cast throws ClassCastException
                                        // unless the root is a ConstraintLayout.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
