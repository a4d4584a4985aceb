// Stand-in for androidx.databinding.ViewDataBinding.inflateInternal under the name app.binding.BaseDataBinding.inflateInternal that some callers use (databinding-runtime, not served by any registry).
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class BaseDataBinding {
    private BaseDataBinding() {
    }

    public static androidx.databinding.ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
