// Stand-in for androidx.databinding.ViewDataBinding under its shrunk name N1.e_2 (databinding-runtime, not served by any registry): hands the short names on to the real members.
package N1;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Short names: K = SDK_INT, E = the root view, J = the containing binding, W0 = mapBindings,
 * T0 = inflateInternal, Y0 = setRootTag, X0 = requestRebind, Q0 = executeBindingsOn(this),
 * P0 = executeBindings, S0 = hasPendingBindings, U0 = invalidateAll, f0 = notifyChange.
 */
public abstract class e_2 extends ViewDataBinding {
    public static final int K = SDK_INT;
    public final View E;
    public androidx.databinding.ViewDataBinding J;

    protected e_2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
        this.E = root;
    }

    public static Object[] W0(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    public static androidx.databinding.ViewDataBinding T0(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    @Override
    protected androidx.databinding.ViewDataBinding containingBinding() {
        return J != null ? J : super.containingBinding();
    }

    public final void Y0(View view) {
        setRootTag(view);
    }

    public final void X0() {
        requestRebind();
    }

    public final void f0() {
        notifyChange();
    }

    /** Runs this binding's pending bindings now (an included binding's pass inside its parent's). */
    public final void Q0() {
        executeBindingsOn(this);
    }

    public abstract void P0();

    public abstract boolean S0();

    public abstract void U0();

    @Override
    protected final void executeBindings() {
        P0();
    }

    @Override
    public final boolean hasPendingBindings() {
        return S0();
    }

    @Override
    public final void invalidateAll() {
        U0();
    }
}
