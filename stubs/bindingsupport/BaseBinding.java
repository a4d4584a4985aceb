// Stand-in for androidx.databinding.ViewDataBinding.inflateInternal under the name bindingsupport.BaseBinding.inflateInternal that some callers use (databinding-runtime, not served by any registry).
package bindingsupport;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class BaseBinding {
    private BaseBinding() {
    }

    public static androidx.databinding.ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
