/*
 * GridView that, when its height is wrap_content (-2), measures with an effectively unbounded
 * AT_MOST height so every row gets laid out at full size; any other height is measured normally.
 */
package com.zalnerix.common.component;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public final class GridViewDynamic extends GridView {

    public GridViewDynamic(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {

        // With wrap_content height, let the grid grow to show all of its rows
        if (getLayoutParams().height == -2) {
            // MAX_VALUE >> 2 fits inside the 30 size bits of a MeasureSpec, which keeps the top
            // two mode bits intact.
            heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

}
