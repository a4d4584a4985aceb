// Bridge: shrunk name of androidx.fragment.app.Fragment. The real callbacks hand on to the short
// names the subclasses override (a0 onCreate, b0 onCreateView, n0 onViewCreated, j0 onResume,
// d0 onDestroyView); the short getters hand on to the real ones.
package T1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

public abstract class B_2 extends Fragment {
    public void a0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View b0(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    public void n0(View view) {
        super.onViewCreated(view, null);
    }

    public void j0() {
        super.onResume();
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
    public final void onResume() {
        j0();
    }

    @Override
    public final void onDestroyView() {
        d0();
    }

    /** requireActivity */
    public final FragmentActivity H() {
        return requireActivity();
    }

    /** getChildFragmentManager */
    public final FragmentManager I() {
        return getChildFragmentManager();
    }

    /** getContext */
    public final Context J() {
        return getContext();
    }

    /** getLayoutInflater */
    public final LayoutInflater K() {
        return getLayoutInflater();
    }

    /** getString */
    public final String O(int resId) {
        return getString(resId);
    }

    /** getViewLifecycleOwner */
    public final LifecycleOwner Q() {
        return getViewLifecycleOwner();
    }

    /** registerForActivityResult(contract, callback) */
    public final <I, O> ActivityResultLauncher<I> q0(ActivityResultCallback<? super O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback::onActivityResult);
    }

    /** requireContext */
    public final Context s0() {
        return requireContext();
    }
}
