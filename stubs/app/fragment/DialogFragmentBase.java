// Bridge: shrunk name of androidx.fragment.app.DialogFragment whose subclasses override
// onCreateView(inflater, container) and onViewCreated(view) without the saved state; the real
// callbacks hand on to those two. setLoadingState(allowStateLoss, fromOnDismiss) is dismissInternal:
// dismiss / dismissAllowingStateLoss (dismissInternal hands on to it).
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public abstract class DialogFragmentBase extends DialogFragment {
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    public void onViewCreated(View view) {
        super.onViewCreated(view, null);
    }

    public final void setLoadingState(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        setLoadingState(allowStateLoss, fromOnDismiss);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }
}
