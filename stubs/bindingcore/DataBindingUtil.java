// Stand-in for androidx.databinding.DataBindingUtil under the name bindingcore.DataBindingUtil that some callers use (databinding-runtime, not served by any registry): mapper = the app's mapper.
package bindingcore;

import androidx.databinding.DataBinderMapperImpl;

public final class DataBindingUtil {
    public static final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;

    private DataBindingUtil() {
    }
}
