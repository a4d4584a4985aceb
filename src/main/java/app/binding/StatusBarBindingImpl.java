package app.binding;

import android.view.View;

/** Binding of layout dialog_status_bar: mColor, set by StatusBarDialog, paints the dialog's content. */
public final class StatusBarBindingImpl extends StatusBarBinding {
    public int mColor;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long mDirtyFlags = -1L;

    public StatusBarBindingImpl(View root) {
        super(null, root);
        root.setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public void P0() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((flags & 1L) != 0) {
            E.setBackgroundColor(mColor);
        }
    }

    @Override
    public boolean S0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void U0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        X0();
    }
}
