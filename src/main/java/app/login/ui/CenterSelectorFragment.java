package app.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;

import java.util.ArrayList;

import androidx.fragment.app.DialogFragment;
import app.login.adapter.CenterSelectorAdapter;
import app.login.adapter.CenterSelectorListener;
import signup.SignUpFragmentHolder;

/**
 * Dialog listing the centres a member can sign up at (the sign-up form's centre field, ClickHandler
 * case 18): a tapped row is checked (CenterSelectorAdapter) and its centre handed to the form, then
 * the dialog closes.
 */
public final class CenterSelectorFragment extends DialogFragment implements CenterSelectorListener {
    public static final int DEFAULT_VALUE = 0;
    public final ArrayList centers = new ArrayList();
    public SignUpFragmentHolder listener;
    /** The list's adapter, kept for refreshes of the centres (FragmentStateObserver kind 25). */
    public CenterSelectorAdapter centersAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(centersAdapter = new CenterSelectorAdapter(centers, this, 0, 0));
        return list;
    }

    /** Told by the row click (ItemClickListener kind 2) which centre was picked. */
    public final void onCenterSelected(CentersToRegisterItem center) {
        if (listener != null) {
            listener.fragment.onCenterSelected(center);
        }
        dismiss();
    }
}
