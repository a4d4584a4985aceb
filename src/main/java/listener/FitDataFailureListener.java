package listener;

import app.profile.ProfileViewModel;
import app.profile.ReadSleepRef;
import app.profile.ReadStepsRef;
import app.profile.ReadWeightRef;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A failed Google Fit read of the profile (kind 0 today's aggregate, 1 sleep, 2 sessions, as
 * FitDataCallback): the view model's state shows the request error.
 */
public final class FitDataFailureListener implements OnFailureListener {
    public final int kind;
    public final Object ref;

    public FitDataFailureListener(int kind, Object ref) {
        this.kind = kind;
        this.ref = ref;
    }

    @Override
    public void onFailure(Exception e) {
        ProfileViewModel viewModel = kind == 0 ? ((ReadWeightRef) ref).viewModel
                : kind == 1 ? ((ReadSleepRef) ref).viewModel : ((ReadStepsRef) ref).viewModel;
        viewModel.errorRequest = true;
        viewModel.publishState();
    }
}
