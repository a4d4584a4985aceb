/*
 * Builds a table from Lifecycle.Event ordinals to switch case numbers, where ON_RESUME gets 1 and
 * every other event stays 0.
 */
package app.home.section2;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
