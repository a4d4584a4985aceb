/*
 * Builds the notices settings binding from a root view. viewIds numbers the layout's views, and
 * the private constructor casts the array built from them into the fields. dirtyFlags records
 * pending changes under the binding's lock.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.zalnerix.R;
import com.zalnerix.common.ui.ToolbarComponent;

/** Binding of fragment_notification_notices_settings; primaryColor is the centre's colour the fragment sets. */
public final class NotificationNoticesSettingsBindingImpl extends NotificationNoticesSettingsBinding {

    /**
     * Each id maps to its 1-based position, which is the index the private constructor casts:
     * notifications_switch is 1 and becomes b[1], toolbar is 4 and becomes b[4]. Reordering the
     * ids means reordering the casts.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        int[] ids = {R.id.notifications_switch, R.id.email_notifications_switch, R.id.loading_view, R.id.toolbar};
        for (int i = 0; i < ids.length; i++) {
            viewIds.put(ids[i], i + 1);
        }
    }

    public int primaryColor;

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public NotificationNoticesSettingsBindingImpl(View root) {
        // 5 is one more than the four ids, and the private constructor reads b[0] through b[4].
        this(null, root, N1.e_2.W0(root, 5, null, viewIds));
    }

    private NotificationNoticesSettingsBindingImpl(Object bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, (SwitchCompat) b[1], (SwitchCompat) b[2], (FrameLayout) b[3], (ToolbarComponent) b[4]);
        ((View) b[0]).setTag(null);
        Y0(root);
        // U0 overwrites the initial -1 with 0x2.
        U0();
    }

    @Override
    public final void P0() {
        synchronized (this) {
            // Clears all pending bits; nothing else is bound here.
            dirtyFlags = 0;
        }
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
            // Sets the pending bits to exactly 0x2, so S0 answers true until P0 next clears them.
            dirtyFlags = 0x2L;
        }
        X0();
    }
}
