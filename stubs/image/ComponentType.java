// Bridge: shrunk name of the lifecycle observer callbacks that App overrides (f = onStop,
// x = onStart); hands androidx.lifecycle.DefaultLifecycleObserver's onStart/onStop on to them.
package image;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface ComponentType extends DefaultLifecycleObserver {
    @Override
    default void onStart(LifecycleOwner owner) {
        x(owner);
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        f(owner);
    }

    void f(LifecycleOwner owner);

    void x(LifecycleOwner owner);
}
