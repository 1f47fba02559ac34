/*
 * Maps each Lifecycle.Event ordinal to a switch case number: ON_CREATE gives 1, and every other
 * event gives 0.
 */
package app.billing;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
  public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

  static {
    int[] iArr = new int[Lifecycle.Event.values().length];
    try {
      iArr[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$androidx$lifecycle$Lifecycle$Event = iArr;
  }
}
