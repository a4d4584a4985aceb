// Bridge: invented name for androidx.fragment.app.Fragment; hands on to it (the subclasses override
// onCreateView(inflater, container) and onViewCreated(view), the real callbacks without the saved state).
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class FragmentContext extends Fragment {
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
}
