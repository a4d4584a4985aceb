// Stand-in for androidx.databinding.DataBindingUtil under the name bindingsupport.DataBinderHolder that some callers use (databinding-runtime, not served by any registry): mapper = the app's mapper.
package bindingsupport;

import androidx.databinding.DataBinderMapperImpl;

public final class DataBinderHolder {
    public static final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;

    private DataBinderHolder() {
    }
}
