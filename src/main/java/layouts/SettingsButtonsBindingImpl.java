/*
 * Builds the main settings binding from a root view and keeps its progress bar tinted with
 * primaryColor. viewIds numbers the 22 views, and the private constructor casts the resulting
 * array into the rows, loading frame, progress bar, toolbar and business number. P0 takes the
 * pending bits under the lock and applies the tint when bit 0x1 or 0x2 is set.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.binding2.SettingsButtonsBinding;
import app.ui3.AppHelpersKt;

import com.zalnerix.R;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.component.ButtonSettings;

/** Binding of fragment_main_settings: its eighteen rows in layout order; primaryColor tints the progress bar. */
public final class SettingsButtonsBindingImpl extends SettingsButtonsBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The 1-based positions are the cast indexes: b[1] to b[18] are the ButtonSettings rows,
        // b[19] frame_loading, b[20] progress_bar, b[21] toolbar and b[22] business_number.
        // Reorder both lists together.
        int[] ids = {R.id.personal_information_option, R.id.notifications_option, R.id.privacy_option, R.id.terms_option,
                R.id.language_option, R.id.help_option, R.id.member_password_option, R.id.data_download_option,
                R.id.delete_account_option, R.id.onboarding_option, R.id.health_connect_option, R.id.facial_recognition_option,
                R.id.contact_option, R.id.logout_option, R.id.bascule_option, R.id.public_profile_option,
                R.id.invite_guests_option, R.id.biometric_consent_option, R.id.frame_loading, R.id.progress_bar,
                R.id.toolbar, R.id.business_number};
        for (int i = 0; i < ids.length; i++) {
            viewIds.put(ids[i], i + 1);
        }
    }

    /**
     * Assigning this marks nothing dirty; the colour is applied on the next P0 that finds bit 0x1
     * or 0x2 set.
     */
    public int primaryColor;

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public SettingsButtonsBindingImpl(View root) {
        // 23 is one more than the 22 ids, matching b[0] through b[22].
        this(null, root, N1.e_2.W0(root, 23, null, viewIds));
    }

    private SettingsButtonsBindingImpl(Object bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, (ButtonSettings) b[1], (ButtonSettings) b[2], (ButtonSettings) b[3], (ButtonSettings) b[4],
                (ButtonSettings) b[5], (ButtonSettings) b[6], (ButtonSettings) b[7], (ButtonSettings) b[8], (ButtonSettings) b[9],
                (ButtonSettings) b[10], (ButtonSettings) b[11], (ButtonSettings) b[12], (ButtonSettings) b[13], (ButtonSettings) b[14],
                (ButtonSettings) b[15], (ButtonSettings) b[16], (ButtonSettings) b[17], (ButtonSettings) b[18], (FrameLayout) b[19],
                (ProgressBar) b[20], (ToolbarComponent) b[21], (TextView) b[22]);
        ((View) b[0]).setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public final void P0() {
        long flags;
        synchronized (this) {
            // The read and the clear happen under one lock, so bits set afterwards wait for the
            // next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, right after construction U0 has left 0x2; 0x2 & 0x3 is 0x2, so the bar is
        // tinted, and a second P0 finds 0 and skips the tint.
        if ((flags & 0x3L) != 0) {
            AppHelpersKt.setProgressBarTint(this.progressBar, this.primaryColor);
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
            // 0x2 is one of the two bits P0 tests, so the tint is reapplied on the next P0.
            dirtyFlags = 0x2L;
        }
        X0();
    }
}
