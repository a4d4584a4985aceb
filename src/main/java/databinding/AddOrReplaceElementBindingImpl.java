package databinding;

import widgets.CheckedBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomCompactSwitch;

/** Binds item_add_or_replace_element: slot 0 is the root, the views follow in the order of viewIds; listMode is the list's mode. */
public final class AddOrReplaceElementBindingImpl extends AddOrReplaceElementBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_add_or_replace_element, 1);
        viewIds.put(R.id.tv_element_name, 2);
        viewIds.put(R.id.switch_element, 3);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;
    public int listMode;

    public AddOrReplaceElementBindingImpl(View root) {
        this(null, root, N1.e_2.W0(root, 4, null, viewIds));
    }

    private AddOrReplaceElementBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (CustomCompactSwitch) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        Y0(root);
        U0();
    }

    /** listMode is the list's colour (the app's, as AddOrReplaceExerciseAdapter hands it on): the row's switch is drawn in it. */
    @Override
    public final void P0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        CheckedBindingAdapters.bindSwitchState(switchElement, listMode);
    }

    @Override
    public final boolean S0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void U0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        X0();
    }
}
