package app.home2;

import Gh.S_2;
import Gh.X_2;
import Gh.k0_2;

import androidx.lifecycle.b0_2;

public final class PollExperienceViewModel extends b0_2 {
    public final k0_2 mutableState = X_2.c(new CustomPollState());
    public final S_2 state = new S_2(mutableState);
    public CustomPollState customPollState = new CustomPollState();
    /**
     * "-1" means no staff member is selected. This value goes unchanged into the answer request.
     */
    public String selectedStaffId = "-1";
}
