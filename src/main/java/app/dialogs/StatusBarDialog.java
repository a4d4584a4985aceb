package app.dialogs;

import Df.c0_2;
import T1.t_2;
import app.binding.StatusBarBinding;
import app.binding.StatusBarBindingImpl;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.core.content.ContextCompat;

/**
 * Dialog that changes the window's status bar color. A null `color` falls back to resource
 * 2131099770 for the bound layout.
 */
public final class StatusBarDialog extends t_2 {
    public static final int DEFAULT_INDEX = 0;
    public Integer color;
    public StatusBarBinding binding;

    @Override
    public final void a0(Bundle savedInstanceState) {
        super.a0(savedInstanceState);
        B0(2132017477);
        A0(false);
    }

    @Override
    public final View b0(LayoutInflater inflater, ViewGroup container) {
        c0_2.q0(inflater, "inflater");
        StatusBarBinding inflate = (StatusBarBinding) N1.e_2.T0(K(), 2131558547, null, false, null);
        c0_2.p0(inflate, "inflate(...)");
        this.binding = inflate;
        Integer num = this.color;
        int resolvedColor = num != null ? num.intValue() : ContextCompat.getColor(s0(), 2131099770);
        // Store the color in the generated binding, mark it dirty and schedule a rebind
        StatusBarBindingImpl bindingImpl = (StatusBarBindingImpl) inflate;
        // The cast requires `inflate` to be a StatusBarBindingImpl.
        bindingImpl.mColor = resolvedColor;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.f0();
        bindingImpl.X0();
        StatusBarBinding statusBarBinding = this.binding;
        if (statusBarBinding != null) {
            View root = statusBarBinding.E;
            c0_2.p0(root, "getRoot(...)");
            return root;
        }
        c0_2.z1("binding");
        throw null;
    }

    @Override
    public final void d0() {
        Window window;
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // Switches to a different color resource than n0 applied, and does so before
            // super.d0() runs. A dialog without a window is skipped.
            window.setStatusBarColor(N().getColor(2131099867, null));
        }
        super.d0();
    }

    @Override
    public final void h0() {
        // super.h0() is not called. x0(false, false) runs only when W() is true (its dismiss()
        // marks the dialog dismissed).
        if (W()) {
            x0(false, false);
        }
    }

    @Override
    public final void n0(View view) {
        c0_2.q0(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                window.addFlags(Integer.MIN_VALUE);
            }
            Dialog dialog2 = getDialog();
            Window window2 = dialog2 != null ? dialog2.getWindow() : null;
            if (window2 != null) {
                window2.setStatusBarColor(N().getColor(2131100469, null));
            }
        }
    }
}
