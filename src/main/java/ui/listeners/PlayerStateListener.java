package ui.listeners;

import com.google.android.exoplayer2.Player;

import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;

public final class PlayerStateListener implements Player.Listener {
    public final PlayerExerciseComponent component;

    public PlayerStateListener(PlayerExerciseComponent component) {
        this.component = component;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Only state 3 is handled. A NullPointerException from hiding the controller, including a null
        // playerView, is swallowed.
        if (state == 3) {
            try {
                this.component.playerView.hideController();
            } catch (NullPointerException ignored) {
            }
        }
    }
}
