// Bridge: shrunk name of androidx.recyclerview.widget.RecyclerView.Adapter; a = getItemCount,
// c = getItemViewType, g = onBindViewHolder, h = onCreateViewHolder; d = notifyDataSetChanged,
// e = notifyItemChanged.
package O2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class V_2 extends RecyclerView.Adapter<v0_2> {
    public abstract int a();

    public int c(int position) {
        return super.getItemViewType(position);
    }

    public abstract void g(v0_2 holder, int position);

    public abstract v0_2 h(RecyclerView parent, int viewType);

    public final void d() {
        notifyDataSetChanged();
    }

    public final void e(int position) {
        notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(v0_2 holder, int position) {
        g(holder, position);
    }

    @Override
    public final v0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h((RecyclerView) parent, viewType);
    }
}
