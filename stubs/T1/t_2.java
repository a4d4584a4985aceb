// Bridge: shrunk name of androidx.fragment.app.DialogFragment. The real callbacks hand on to the
// short names the subclasses override (a0 onCreate, b0 onCreateView, n0 onViewCreated,
// d0 onDestroyView, h0 onPause); the short members hand on to the real ones (N getResources, W isAdded).
package T1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class t_2 extends DialogFragment {
    public void a0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View b0(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    public void n0(View view) {
        super.onViewCreated(view, null);
    }

    public void d0() {
        super.onDestroyView();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        a0(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return b0(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        n0(view);
    }

    @Override
    public final void onDestroyView() {
        d0();
    }

    /** setCancelable */
    public final void A0(boolean cancelable) {
        setCancelable(cancelable);
    }

    /** setStyle(STYLE_NORMAL, theme) */
    public final void B0(int theme) {
        setStyle(STYLE_NORMAL, theme);
    }

    /** show(manager, tag) */
    public final void C0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** getLayoutInflater */
    public final LayoutInflater K() {
        return getLayoutInflater();
    }

    /** registerForActivityResult(contract, callback) */
    public final <I, O> ActivityResultLauncher<I> q0(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    public void h0() {
        super.onPause();
    }

    @Override
    public final void onPause() {
        h0();
    }

    /** getResources */
    public final android.content.res.Resources N() {
        return getResources();
    }

    /** isAdded */
    public final boolean W() {
        return isAdded();
    }

    /** requireContext */
    public final Context s0() {
        return requireContext();
    }

    /** dismiss / dismissAllowingStateLoss */
    public final void x0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
