// Chart stand-in (no chart library is served from a registry here): how a chart's entry animation runs over its time (Linear: evenly).
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public interface Easing extends TimeInterpolator {
    Easing Linear = input -> input;
}
