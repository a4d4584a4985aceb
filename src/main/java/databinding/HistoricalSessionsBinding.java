/*
 * Holds the views of the historical_sessions layout, looked up by id once in the private
 * constructor, so the two inflate overloads are the only way to build it. The one-argument
 * overload inflates with no parent and without attaching. heightRecord is a nullable Integer that
 * starts null; only its setter changes it, and nothing here applies it to a view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;
import com.zalnerix.common.ui.ToolbarComponent;

/** Binding of historical_sessions: the screen toolbar, with the theme colour (heightRecord). */
public final class HistoricalSessionsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarComponent toolbar;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final TextView emptyTitle;
    /**
     * Null until setHeightRecord is called; the getter returns null before that, so callers
     * unboxing it must check first.
     */
    private Integer heightRecord;

    private HistoricalSessionsBinding(View root) {
        // The cast requires the layout's root element to be a LinearLayout; any other root type
        // throws ClassCastException here.
        this.root = (LinearLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        progress = root.findViewById(R.id.progress);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyView = root.findViewById(R.id.empty_view);
        emptyTitle = root.findViewById(R.id.empty_title);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public Integer getHeightRecord() {
        return heightRecord;
    }

    public void setHeightRecord(Integer heightRecord) {
        this.heightRecord = heightRecord;
    }

    public static HistoricalSessionsBinding inflate(LayoutInflater inflater) {
        // Null parent with false gives a root with no container layout params and no parent.
        return inflate(inflater, null, false);
    }

    public static HistoricalSessionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new HistoricalSessionsBinding(inflater.inflate(R.layout.historical_sessions, parent, attachToParent));
    }
}
