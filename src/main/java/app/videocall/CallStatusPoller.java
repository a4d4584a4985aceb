/*
 * Polls on the main thread while the view model lives. The constructor posts this Runnable to a
 * main-looper Handler. Each run launches PollCallStatusTask in viewModelScope and reposts itself
 * 10000 ms later, and onCleared removes the pending post.
 */
package app.videocall;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import app.ui3.SingleLiveEvent;

import app.chat3.VideoCallRepository;
import androidx.lifecycle.ViewModel;

public final class CallStatusPoller extends ViewModel implements Runnable {
    public final VideoCallRepository repository;
    public final SingleLiveEvent stateHolder;
    public final Handler handler;

    public CallStatusPoller(VideoCallRepository videoCallRepository) {
        Intrinsics.checkNotNullParameter(videoCallRepository, "videoCallRepository");
        this.repository = videoCallRepository;
        this.stateHolder = new SingleLiveEvent();
        this.handler = new Handler(Looper.getMainLooper());
        // The first run happens on a later main-loop pass, not inside the constructor.
        this.handler.post(this);
    }

    // Launches the task, then schedules the next run in ten seconds.
    @Override
    public final void run() {
        // launch returns without waiting, so runs are spaced ten seconds apart by start time and a
        // slow task can overlap the next one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PollCallStatusTask(this, null));
        this.handler.postDelayed(this, 10000L);
    }

    // Stops polling once the view model is cleared.
    @Override
    protected void onCleared() {
        super.onCleared();
        // This stops future runs only; a task already launched is cancelled with viewModelScope.
        this.handler.removeCallbacks(this);
    }
}
