/*
 * Keeps a mask of pending bits. executeBindings takes and clears it under the lock and applies
 * each colour whose own bit or the invalidateAll bit is set; hasPendingBindings reports any set
 * bit. primaryColor and secondaryColor are plain fields and nothing here sets 0x1 or 0x2, so a new
 * value is applied on invalidateAll.
 */
package ui.binding2;

import android.content.res.ColorStateList;
import android.view.View;


/**
 * Binds primaryColor (bit 0x1) to the submit button and secondaryColor (bit 0x2) to the password
 * fields' outline; 0x4 is invalidateAll.
 */
public final class FragmentCreateNewPasswordBindingImpl extends FragmentCreateNewPasswordBinding {
    /**
     * The -1 start is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public int primaryColor;
    public int secondaryColor;

    public FragmentCreateNewPasswordBindingImpl(View root) {
        super(null, root, CreateNewPasswordFormBinding.bind(root), root.findViewById(com.zalnerix.R.id.submit_button));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // 0x5 is 0x1 plus 0x4 and 0x6 is 0x2 plus 0x4, so a full invalidate repaints both the
        // button and the outlines.
        if ((flags & 0x5L) != 0) {
            submitButton.setCustomColor(primaryColor);
        }
        if ((flags & 0x6L) != 0) {
            formBinding.passwordLayout.setBoxStrokeColorStateList(ColorStateList.valueOf(secondaryColor));
            formBinding.confirmPasswordLayout.setBoxStrokeColorStateList(ColorStateList.valueOf(secondaryColor));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
