// Stand-in for androidx.databinding.DataBindingUtil under its shrunk name N1.b_2 (databinding-runtime, not served by any registry): a = the app's mapper.
package N1;

import androidx.databinding.DataBinderMapperImpl;

public final class b_2 {
    public static final DataBinderMapperImpl a = androidx.databinding.DataBindingUtil.sMapper;

    private b_2() {
    }
}
