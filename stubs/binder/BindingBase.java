// Stand-in for androidx.databinding.ViewDataBinding under the name binder.BindingBase that some callers use (databinding-runtime, not served by any registry).
package binder;

import android.view.View;

public abstract class BindingBase extends androidx.databinding.ViewDataBinding {
    protected BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
