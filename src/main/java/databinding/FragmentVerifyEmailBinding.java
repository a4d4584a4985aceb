/*
 * Keeps references to the email verification views and applies its two colour values to the
 * confirm button through the data binding cycle. Each setter marks the binding dirty and asks for
 * a rebind, and executeBindings clears the flag and pushes both colours to the button. The
 * constructor invalidates once, so both colours, 0 until set, are applied on the first rebind.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.R;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Data binding of layout fragment_verify_email (VerifyEmailFragment): its views, and tintColor /
 * selectedValue, which colour the confirm button (background / text) when bound.
 */
public class FragmentVerifyEmailBinding extends ViewDataBinding {
    public final ToolbarComponent toolbar;
    public final HeaderDoubleText headerText;
    public final TextView cardView;
    public final TextView labelView;
    public final TextView emptyText;
    public final CustomButton submitButton;
    private int tintColor;
    private int selectedValue;
    /**
     * Guarded by this object's lock; it is true from any invalidation until executeBindings
     * starts.
     */
    private boolean dirty;

    public FragmentVerifyEmailBinding(View root) {
        super(0, root, null);
        toolbar = root.findViewById(R.id.toolbar);
        headerText = root.findViewById(R.id.header_text);
        cardView = root.findViewById(R.id.card_view);
        labelView = root.findViewById(R.id.label_view);
        emptyText = root.findViewById(R.id.empty_text);
        submitButton = root.findViewById(R.id.submit_button);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public int getTintColor() {
        return tintColor;
    }

    public int getSelectedValue() {
        return selectedValue;
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        invalidateAll();
    }

    public void setSelectedValue(int selectedValue) {
        this.selectedValue = selectedValue;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the colours are read, so a setter that runs meanwhile sets it again
            // and its value is applied on the next pass rather than lost.
            dirty = false;
        }
        submitButton.setCustomColor(tintColor);
        submitButton.setCustomTextColor(selectedValue);
        submitButton.refreshColors();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }
}
