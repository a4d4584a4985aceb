// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served by any registry): maps a layout id to the binding class built on its root view.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding for a layout's single root, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    /** The binding for a layout with several roots (a merge), or null. */
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return getDataBinderForViews(views, layoutId);
    }

    public ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
        return null;
    }

    /** The mappers of the modules this one depends on. */
    public List<? extends DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
