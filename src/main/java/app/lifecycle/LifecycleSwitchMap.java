/*
 * Maps each lifecycle event's ordinal to a switch case number: ON_RESUME gets 1, and every other
 * event keeps the array default of 0.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {

  public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

  static {
    int[] map = new int[Lifecycle.Event.values().length];
    try {
      map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
  }
}
