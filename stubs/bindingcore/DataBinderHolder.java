// Stand-in for androidx.databinding.DataBindingUtil under the name bindingcore.DataBinderHolder that some callers use (databinding-runtime, not served by any registry): mapper = the app's mapper.
package bindingcore;

import androidx.databinding.DataBinderMapperImpl;

public final class DataBinderHolder {
    public static final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;

    private DataBinderHolder() {
    }
}
