// Stand-in for androidx.databinding.ViewDataBinding under the name bindingcore.BindingBase that some callers use (databinding-runtime, not served by any registry): inflateBinding = inflateInternal.
package bindingcore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BindingBase extends binder.LayoutBinding {
    protected BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public static androidx.databinding.ViewDataBinding inflateBinding(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
