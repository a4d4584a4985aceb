/*
 * Dialog that shows the poll in pollData as a vertical list through PollResultAdapter, which
 * reports user actions to a PollDialogActionHandler bound to this dialog. pollData must be
 * assigned before the view is created; without it no adapter is made and the list stays empty.
 * While the view exists, the adapter's receiver listens for the CHECK_POLL broadcast.
 */
package app.diary.actions;

import androidx.fragment.app.DialogFragment;

import app.binding.ItemPhotoBinding;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.poll.ui.PollResultAdapter;

import com.zalnerix.common.entities.api.polls.ResultPollData;

import utils.HomeUtilsKt;

import androidx.viewbinding.ViewBindings;

public final class PollDialogFragment extends DialogFragment {
    public ResultPollData pollData;
    public PollResultAdapter pollAdapter;
    public ItemPhotoBinding binding;
    public final PollDialogActionHandler actionHandler = new PollDialogActionHandler(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, 2132017901);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent and bound by hand. If the list view is missing,
        // this fails fast with a NullPointerException naming the resource.
        View view = getLayoutInflater().inflate(2131558586, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363177);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131363177);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        CoordinatorLayout root = (CoordinatorLayout) view;
        binding = new ItemPhotoBinding(3, recyclerView, root);
        return root;
    }

    @Override
    public final void onDestroyView() {
        PollResultAdapter adapter = pollAdapter;
        if (adapter != null) {
            // The receiver is unregistered only when an adapter exists, which matches
            // registration: that happens only when pollData was set in onViewCreated.
            requireActivity().unregisterReceiver(adapter.pollReceiver);
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        requireContext();
        // Orientation 1 is LinearLayoutManager's vertical orientation, and the list is not
        // reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ResultPollData data = pollData;
        if (data != null) {
            // A new adapter is built each time the view is created, so after recreation the
            // registered receiver is the new adapter's.
            PollResultAdapter adapter = pollAdapter = new PollResultAdapter(data, actionHandler);
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
            HomeUtilsKt.registerReceiverCompat(requireActivity(), pollAdapter.pollReceiver,
                    new IntentFilter("com.Zaltalin.TgApp.CHECK_POLL"));
        }
    }
}
