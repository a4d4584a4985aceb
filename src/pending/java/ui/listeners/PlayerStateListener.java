package ui.listeners;

import player.GetVirtualClassContinuation;

import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;

public final class PlayerStateListener implements GetVirtualClassContinuation {
    public final PlayerExerciseComponent component;

    public PlayerStateListener(PlayerExerciseComponent component) {
        this.component = component;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Only state 3 is handled. A NullPointerException from playerView.b(), including a null
        // playerView, is swallowed.
        if (state == 3) {
            try {
                this.component.playerView.b();
            } catch (NullPointerException ignored) {
            }
        }
    }
}
