// Bridge: invented name of androidx.fragment.app.Fragment as the shrunk subclasses see it. The real
// callbacks hand on to the short forms they override (onCreateView(inflater, container),
// onViewCreated(view)); `called = true` (setCalled) is Fragment.onDestroyView's own work (mCalled).
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class FragmentContext extends Fragment {
    private boolean called;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    public void onViewCreated(View view) {
        super.onViewCreated(view, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    public final boolean getCalled() {
        return called;
    }

    public final void setCalled(boolean called) {
        this.called = called;
        if (called) {
            super.onDestroyView();
        }
    }
}
