/*
 * Builds the personal information binding from a root view. viewIds numbers the nine views, and
 * the private constructor casts the resulting array into the fields in that order. dirtyFlags is
 * read and written only under the binding's lock.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalnerix.R;
import com.zalnerix.common.ui.ToolbarComponent;

/** Binding of fragment_personal_information_settings; primaryColor is the centre's colour the fragment sets. */
public final class PersonalInformationSettingsBindingImpl extends PersonalInformationSettingsBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The 1-based positions are the cast indexes: name_input is 1 and becomes b[1]
        // (nameInput), and toolbar is 9 and becomes b[9]. Keep both lists in the same order.
        int[] ids = {R.id.name_input, R.id.last_name_input, R.id.email_input, R.id.birthdate_input, R.id.weight_input,
                R.id.height_input, R.id.gender_input, R.id.loading_view, R.id.toolbar};
        for (int i = 0; i < ids.length; i++) {
            viewIds.put(ids[i], i + 1);
        }
    }

    public int primaryColor;

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public PersonalInformationSettingsBindingImpl(View root) {
        // 10 is one more than the nine ids, and the private constructor reads b[0] through b[9].
        this(null, root, N1.e_2.W0(root, 10, null, viewIds));
    }

    private PersonalInformationSettingsBindingImpl(Object bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, (TextView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4], (TextView) b[5],
                (TextView) b[6], (TextView) b[7], (FrameLayout) b[8], (ToolbarComponent) b[9]);
        ((View) b[0]).setTag(null);
        Y0(root);
        // Leaves dirtyFlags at 0x2 in place of the initial -1.
        U0();
    }

    @Override
    public final void P0() {
        // Clears all pending bits; nothing else is bound here.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean S0() {
        synchronized (this) {
            // True from construction until the first P0, because U0 leaves 0x2.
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
