// Stand-in for androidx.databinding.ViewDataBinding under the name N1.ViewDataBinding that some callers use (databinding-runtime, not served by any registry).
package N1;

import android.view.View;

public abstract class ViewDataBinding extends bindingcore.BindingBase {
    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
