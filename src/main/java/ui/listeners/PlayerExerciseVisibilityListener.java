/*
 * Fades the controller position frame in step with the player's controller visibility. The frame's
 * tag "IN_ANIMATION" works as a flag shared with the runnables. When the controller goes away, the
 * listener sets the flag, shows the controller again and fades the frame out. When the controller
 * appears, the frame fades back in.
 */
package ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalnerix.commonfunctions.R;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;

import app.ui.actions.ActionRunnable;
import app.ui.actions.TargetActionRunnable;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerExerciseVisibilityListener implements PlayerControlView.VisibilityListener {
    public final PlayerExerciseComponent component;

    public PlayerExerciseVisibilityListener(PlayerExerciseComponent component) {
        this.component = component;
    }

    @Override
    public final void onVisibilityChange(int visibility) {
        int defaultValue = PlayerExerciseComponent.DEFAULT_VALUE;
        PlayerExerciseComponent playerExerciseComponent = this.component;
        Intrinsics.checkNotNullParameter(playerExerciseComponent, "this$0");
        FrameLayout frameLayout = (FrameLayout) playerExerciseComponent.findViewById(R.id.layout_controller_position);
        // While a fade-out started below is under way, every visibility change is ignored.
        if (Intrinsics.areEqual(frameLayout.getTag(), "IN_ANIMATION")) {
            return;
        }
        // 0 is View.VISIBLE, 8 is View.GONE; other values are ignored.
        if (visibility != 0) {
            if (visibility == 8) {
                // The tag is set before showController, so any visibility callback raised by that
                // call returns at the check above.
                frameLayout.setTag("IN_ANIMATION");
                PlayerView playerView = playerExerciseComponent.playerView;
                playerView.showController();
                ViewPropertyAnimator alpha = frameLayout.animate().alpha(0.0f);
                alpha.setDuration(450L);
                // The end action, built with code 5 and the frame, runs after the 450 ms fade;
                // this method never clears the tag.
                alpha.withEndAction(new ActionRunnable(playerExerciseComponent, 5, frameLayout)).start();
            }
        } else {
            if (Intrinsics.areEqual(frameLayout.getTag(), "IN_ANIMATION")) {
                new Handler(Looper.getMainLooper()).postDelayed(new TargetActionRunnable(4, playerExerciseComponent), 2000L);
            }
            // The fade-in uses the same 450 ms duration, from whatever alpha the frame has now.
            ViewPropertyAnimator alpha2 = frameLayout.animate().alpha(1.0f);
            alpha2.setDuration(450L);
            alpha2.start();
        }
    }
}
