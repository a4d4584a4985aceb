/*
 * Image view that always shows a fixed label drawable and, keeping its space, hides itself unless
 * the show_zalnerix_label string resource reads as true.
 */
package com.zalnerix.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.R;

public final class TrainigymLabel extends AppCompatImageView {
    public TrainigymLabel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        setImageResource(R.drawable.ic_trainingmy_label);
        // Boolean.parseBoolean is true only for "true" in any letter case; any other value leaves
        // the view INVISIBLE.
        if (Boolean.parseBoolean(context.getString(R.string.show_zalnerix_label))) {
            return;
        }
        setVisibility(4);
    }
}
