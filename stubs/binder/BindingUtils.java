// Stand-in for androidx.databinding.DataBindingUtil under the name binder.BindingUtils that some callers use (databinding-runtime, not served by any registry): mapper = the app's mapper.
package binder;

import androidx.databinding.DataBinderMapperImpl;

public final class BindingUtils {
    public static final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;

    private BindingUtils() {
    }
}
