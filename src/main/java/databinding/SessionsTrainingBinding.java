/*
 * Wraps layout sessions_training, a LinearLayout root holding the swipe-refresh list, a progress
 * bar and an empty-state view. Both inflate methods end in the private constructor, which looks
 * each view up once. color is a nullable Integer that stays null until setColor and is only stored
 * here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/** Binding of sessions_training: the sessions list in its swipe-refresh, its progress bar, its empty state, and the theme colour. */
public final class SessionsTrainingBinding implements ViewBinding {
    public final LinearLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final EmptyStateBinding emptyState;
    private Integer color;

    private SessionsTrainingBinding(View root) {
        this.root = (LinearLayout) root;
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        recyclerView = root.findViewById(R.id.recycler_view);
        progressBar = root.findViewById(R.id.progress_bar);
        // The empty-state view is handed to EmptyStateBinding.bind, so its children are reached
        // through that binding rather than through this root.
        emptyState = EmptyStateBinding.bind(root.findViewById(R.id.empty_state));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public static SessionsTrainingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, inflate returns parent, so the LinearLayout cast and the lookups
     * apply to parent.
     */
    public static SessionsTrainingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SessionsTrainingBinding(inflater.inflate(R.layout.sessions_training, parent, attachToParent));
    }
}
