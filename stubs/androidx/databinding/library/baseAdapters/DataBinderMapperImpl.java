// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (databinding-adapters, not served by any registry): the adapters library maps no layouts.
package androidx.databinding.library.baseAdapters;

import android.view.View;

public class DataBinderMapperImpl extends N1.DataBinderMapper {
    @Override
    public N1.ViewDataBinding b(View view, int layoutId) {
        return null;
    }

    @Override
    public N1.ViewDataBinding c(View[] views, int layoutId) {
        return null;
    }
}
