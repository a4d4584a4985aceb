/*
 * Click listener that DiaryActivityAdapter attaches with type 0 to ACTIVITY and wait-queue rows.
 * listenerType selects one of five switch cases; case 3 reads nothing at all.
 */
package app.poll.ui;

import android.view.View;

import app.workout.details.ExerciseHeaderHolder;

import com.zalnerix.bravevan.ui.fragments.BraveVanListFragment;
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;

public final class SimpleClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 to 3 falls to the default case.
     */
    public final int listenerType;

    public SimpleClickListener(int listenerType) {
        this.listenerType = listenerType;
    }

    // Clicks are ignored; each case only reads a static field.
    @Override
    public final void onClick(View view) {
        switch (this.listenerType) {
            case 0:
                int i = DiaryViewHolder.defaultValue;
                return;
            case 1:
                int i2 = BraveVanListFragment.DEFAULT_INDEX;
                return;
            case 2:
                int i3 = SessionsTrainingFragment.DEFAULT_INDEX;
                return;
            case 3:
                return;
            default:
                int i4 = ExerciseHeaderHolder.DEFAULT_TYPE;
                return;
        }
    }
}
