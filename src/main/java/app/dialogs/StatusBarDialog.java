/*
 * Shows a non-cancelable dialog with its own style and changes the window's status bar color while
 * it is open. onViewCreated enables system bar background drawing and sets one color resource, and
 * onDestroyView sets another before the view is torn down. The binding color comes from `color` or
 * a resource fallback and is written into the generated binding in the same way as in
 * SingleButtonDialog. onPause dismisses the dialog, so it does not stay open across a pause of its
 * host.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import app.binding.StatusBarBinding;
import app.binding.StatusBarBindingImpl;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.core.content.ContextCompat;

public final class StatusBarDialog extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null selects the resource color. It must be set before onCreateView to take effect.
     */
    public Integer color;
    public StatusBarBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which calling it in onCreate satisfies.
        setStyle(STYLE_NORMAL, 2132017477);
        setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        StatusBarBinding inflate = (StatusBarBinding) N1.e_2.T0(getLayoutInflater(), 2131558547, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        Integer num = this.color;
        int resolvedColor = num != null ? num.intValue() : ContextCompat.getColor(requireContext(), 2131099770);
        // Store the color in the generated binding, mark it dirty and schedule a rebind
        StatusBarBindingImpl bindingImpl = (StatusBarBindingImpl) inflate;
        // The cast requires the generated Impl class. mColor is written before the dirty flag is
        // set, as in SingleButtonDialog.
        bindingImpl.mColor = resolvedColor;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.f0();
        bindingImpl.X0();
        StatusBarBinding statusBarBinding = this.binding;
        if (statusBarBinding != null) {
            View root = statusBarBinding.E;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        Window window;
        // getDialog() returns null when the fragment is not shown as a dialog; then no status bar
        // color is changed.
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // Switches to a different color resource than onViewCreated applied, and does so before
            // super.onDestroyView() runs. A dialog without a window is skipped.
            window.setStatusBarColor(getResources().getColor(2131099867, null));
        }
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // super.onPause() is not called. dismiss() runs only when isAdded() is true (dismiss()
        // marks the dialog dismissed).
        if (isAdded()) {
            dismiss();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The flag is added before the color is set, because setStatusBarColor takes effect only
        // when the window draws system bar backgrounds. A null dialog skips both steps.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                window.addFlags(Integer.MIN_VALUE);
            }
            // The window is fetched again here. If it is null, only the color step is skipped.
            Dialog dialog2 = getDialog();
            Window window2 = dialog2 != null ? dialog2.getWindow() : null;
            if (window2 != null) {
                window2.setStatusBarColor(getResources().getColor(2131100469, null));
            }
        }
    }
}
