/*
 * Connects MainDiaryFragment to an activity-result callback and a swipe-to-refresh listener, with
 * the behaviour picked by the type given at construction. As a result callback it ignores the
 * result value: type 1 calls handleActivityResult and any other type calls handleLaunchResult. As
 * a refresh listener it ignores type and reloads the diary through LoadDiaryTask.
 */
package app.diary.actions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import model.LoadDiaryTask;
import app.home.viewmodel.MainViewModel;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import androidx.activity.result.ActivityResultCallback;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.diary.ui.MainDiaryFragment;

public final class MainDiaryCallback implements OnRefreshListener, ActivityResultCallback {
    public final int type;
    public final MainDiaryFragment fragment;

    public MainDiaryCallback(MainDiaryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        MainDiaryFragment fragment = this.fragment;
        switch (type) {
            case 1:
                fragment.handleActivityResult();
                return;
            default:
                fragment.handleLaunchResult();
                return;
        }
    }

    @Override
    public final void onRefresh() {
        MainViewModel viewModel = fragment.getMainViewModel();
        // Launching in the main view model's scope ties the load to that view model, so it is
        // cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadDiaryTask(viewModel, null));
    }
}
