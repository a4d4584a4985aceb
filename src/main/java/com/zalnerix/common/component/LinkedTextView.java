/*
 * AppCompatTextView subclass with no behaviour of its own; it only forwards its constructor
 * arguments.
 */
package com.zalnerix.common.component;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class LinkedTextView extends AppCompatTextView {
    public LinkedTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        Intrinsics.checkNotNullParameter(context, "context");
    }
}
