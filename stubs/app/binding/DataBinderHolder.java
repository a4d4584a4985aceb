// Stand-in for androidx.databinding.DataBindingUtil under the name app.binding.DataBinderHolder that some callers use (databinding-runtime, not served by any registry): mapper = the app's mapper.
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public final class DataBinderHolder {
    public static final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;

    private DataBinderHolder() {
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
