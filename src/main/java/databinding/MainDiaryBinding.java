package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_main_diary (MainDiaryFragment, which looks its views up itself):
 * the loading frame and progress, and the diary list inside its pull-to-refresh. variant 0 is the
 * only layout this class binds.
 */
public final class MainDiaryBinding implements ViewBinding {
    public final int variant;
    public final ProgressBar progressBar;
    public final RecyclerView rvDiary;
    public final SwipeRefreshLayout swipeRefresh;
    public final CoordinatorLayout root;
    public final FrameLayout loadingLayout;

    public MainDiaryBinding(int variant, ProgressBar progressBar, RecyclerView rvDiary, SwipeRefreshLayout swipeRefresh,
            CoordinatorLayout root, FrameLayout loadingLayout) {
        this.variant = variant;
        this.progressBar = progressBar;
        this.rvDiary = rvDiary;
        this.swipeRefresh = swipeRefresh;
        this.root = root;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
