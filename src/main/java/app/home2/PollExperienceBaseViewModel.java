package app.home2;

import kotlinx.coroutines.flow.StateFlow;


import java.util.List;
import androidx.lifecycle.ViewModel;

/**
 * This is the contract for the poll rewards screen. State is exposed through getState() and
 * changed through these callbacks.
 */
public abstract class PollExperienceBaseViewModel extends ViewModel {
    public abstract StateFlow getState();

    public abstract void onFeedbackChanged(String feedbackText);

    public abstract void onStaffSelected(String staffSelected);

    public abstract void onStarSelected(int starSelected);

    public abstract void resetState();

    public abstract void filterStaff(String filter, List staffList);

    /** The poll screen (holding state) left the composition: its poll starts afresh next time. */
    public void onScreenDisposed(androidx.compose.runtime.MutableState state) {
        resetState();
    }
}
