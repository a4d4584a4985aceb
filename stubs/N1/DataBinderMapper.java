// Stand-in for androidx.databinding.DataBinderMapper under the shrunk name N1.DataBinderMapper (databinding-runtime, not served by any registry): b = getDataBinder, c = getDataBinder for several roots.
package N1;

import android.view.View;

public abstract class DataBinderMapper extends binder.BinderMapper {
    public abstract ViewDataBinding b(View view, int layoutId);

    public abstract ViewDataBinding c(View[] views, int layoutId);

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(View view, int layoutId) {
        return b(view, layoutId);
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
        return c(views, layoutId);
    }
}
