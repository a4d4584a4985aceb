package callbacks;

import android.view.View;
import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import adapters.DietIntakeListener;

import com.zalnerix.common.entities.api.diet.Intake;
import com.zalnerix.diet.ui.fragments.DietFragment;

/**
 * The validate switch of a diet intake row: the row's sync spinner shows while the diet screen's
 * view model sends the intake at position as validated (on) or not (off); the day's menu then
 * reloads and rebinds the row.
 */
public final class LaunchedActionTaskA implements Function1<Boolean, Unit> {
    public final ProgressBar progressBar;
    public final DietIntakeListener listener;
    public final int position;

    public LaunchedActionTaskA(ProgressBar progressBar, DietIntakeListener listener, int position) {
        this.progressBar = progressBar;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public Unit invoke(Boolean isChecked) {
        progressBar.setVisibility(View.VISIBLE);
        DietFragment fragment = (DietFragment) listener;
        Intake intake = (Intake) fragment.dietAdapter.intakes.get(position);
        fragment.getViewModel().validateIntake(intake.getIdIntake(), isChecked);
        return Unit.INSTANCE;
    }
}
