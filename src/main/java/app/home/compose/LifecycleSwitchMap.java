/*
 * At class load, builds a table indexed by Lifecycle.Event ordinal in which only ON_RESUME maps to
 * 1. Every other event stays 0, and a missing constant is skipped.
 */
package app.home.compose;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle event ordinals to switch case numbers.
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
