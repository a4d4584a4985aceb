package app.home2;

import Gh.i0_2;

import androidx.lifecycle.b0_2;

import java.util.List;

/**
 * This is the contract for the poll rewards screen. State is exposed through getState() and
 * changed through these callbacks.
 */
public abstract class PollExperienceBaseViewModel extends b0_2 {
    public abstract i0_2 getState();

    public abstract void onFeedbackChanged(String feedbackText);

    public abstract void onStaffSelected(String staffSelected);

    public abstract void onStarSelected(int starSelected);

    public abstract void resetState();

    public abstract void filterStaff(String filter, List staffList);
}
