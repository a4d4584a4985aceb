/*
 * Feeds a RecyclerView with a header row followed by one row per downloaded test result. Position
 * 0 binds the title, two header-button listeners and, when the data is empty, the empty view. Each
 * later position n binds items[n-1] with its date, observation and a click handler that passes the
 * item to the listener. The layout mode given to the constructor is stored in each item holder and
 * pushed into the data binding on every bind.
 */
package app.health.adapters;

import com.zalnerix.R;

import app.header.HeaderTestData;
import app.health.databinding.DownloadTestItemBinding;
import app.health.databinding.DownloadTestItemBindingImpl;
import app.health.download.DownloadTestHandler;
import app.ui.clicks.ClickHandler;
import app.ui3.DateUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.healthtest.DownloadTestDataItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import viewbinding.DiaryFragmentBinding;

import java.util.ArrayList;

public final class DownloadTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final HeaderTestData data;
    public final ArrayList<DownloadTestDataItem> items;
    public final HealthTestListener listener;
    public final int layoutMode;

    /**
     * The handler is stored as a HealthTestListener and reached only through the item click
     * handler.
     */
    public DownloadTestAdapter(HeaderTestData data, ArrayList<DownloadTestDataItem> items, DownloadTestHandler listener, int layoutMode) {
        this.data = data;
        this.items = items;
        this.listener = listener;
        this.layoutMode = layoutMode;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving just the header row.
        ArrayList<DownloadTestDataItem> arrayList = this.items;
        return 1 + (arrayList != null ? arrayList.size() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // 0: header, 1: test item
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        if (baseHolder instanceof DownloadTestHeaderViewHolder) {
            DownloadTestHeaderViewHolder holder = (DownloadTestHeaderViewHolder) baseHolder;

            HeaderTestData data = this.data;

            // Actions 4 and 5 route the left and right header buttons to onAction and onDismiss.
            DiaryFragmentBinding binding = holder.binding;
            ((TextView) binding.titleView).setText(data.title);
            ((HeaderAssistant) binding.headerAssistant).setOnClickLeftListener(new TestActionClickListener(data, 4));
            ((HeaderAssistant) binding.headerAssistant).setOnClickRightListener(new TestActionClickListener(data, 5));

            // Only the empty case touches visibility; non-empty data keeps the layout's default.
            if (data.isEmpty) {
                ((TextView) binding.emptyView).setVisibility(View.VISIBLE);
            }
        } else if (items != null){
            DownloadTestItemViewHolder holder = (DownloadTestItemViewHolder) baseHolder;

            DownloadTestDataItem item = items.get(position - 1);

            HealthTestListener listener = this.listener;

            DownloadTestItemBinding binding = holder.binding;
            // set the layoutMode binding variable, mark it dirty and request a rebind
            DownloadTestItemBindingImpl bindingImpl = (DownloadTestItemBindingImpl) binding;
            // The holder's layoutMode is written before the dirty flag is raised, so the refresh
            // that follows sees the new value.
            bindingImpl.layoutMode = holder.layoutMode;
            // The flag update is made while holding the binding's own lock.
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 1L;
            }
            bindingImpl.f0();
            bindingImpl.X0();

            // Date and observation are set directly on the views after the binding refresh.
            holder.binding.dateView.setText(DateUtils.INSTANCE.formatDayMonthYear(holder.itemView.getContext(), item.getDate()));
            // The click handler receives the listener and this item with code 15.
            holder.binding.itemClickView.setOnClickListener(new ClickHandler(listener, 15, item));
            holder.binding.observationView.setText(item.getObservation());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // View type 0 inflates the header binding; every other type inflates download_test_item.
        if (viewType == DownloadTestHeaderViewHolder.typeId) {
            DiaryFragmentBinding binding = DiaryFragmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            holder = new DownloadTestHeaderViewHolder(binding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            DownloadTestItemBinding itemBinding = (DownloadTestItemBinding) N1.e_2.T0(inflater, R.layout.download_test_item, parent, false, null);

            // Each item holder keeps the adapter's layoutMode from creation time.
            int layoutMode = this.layoutMode;
            holder = new DownloadTestItemViewHolder(itemBinding, layoutMode);
        }

        return holder;
    }
}
