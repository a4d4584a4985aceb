// Stand-in for androidx.databinding.ViewDataBinding.inflateInternal under the name bindingcore.BaseBinding.inflate that some callers use (databinding-runtime, not served by any registry).
package bindingcore;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class BaseBinding {
    private BaseBinding() {
    }

    public static androidx.databinding.ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
