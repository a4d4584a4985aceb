// Stand-in for androidx.databinding.ViewDataBinding under the name binder.LayoutBinding that some callers use (databinding-runtime, not served by any registry).
package binder;

import android.view.View;

public abstract class LayoutBinding extends BindingBase {
    protected LayoutBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
