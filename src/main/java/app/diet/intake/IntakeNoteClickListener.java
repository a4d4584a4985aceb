package app.diet.intake;

import android.view.View;

import adapters.DietIntakeListener;

import com.zalnerix.common.entities.api.diet.Intake;
import com.zalnerix.diet.ui.fragments.DietFragment;

/**
 * The note of a diet intake row (kind 0): opens the intake's observation in the diet screen's
 * one-button dialog, titled with the intake type shown on the row.
 */
public final class IntakeNoteClickListener implements View.OnClickListener {
    public final Intake intake;
    public final DietIntakeListener listener;
    public final IntakeViewHolder holder;
    public final String intakeType;
    public final int kind;

    public IntakeNoteClickListener(Intake intake, DietIntakeListener listener, IntakeViewHolder holder, String intakeType, int kind) {
        this.intake = intake;
        this.listener = listener;
        this.holder = holder;
        this.intakeType = intakeType;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ((DietFragment) listener).showPermissionDialog(intakeType, intake.getObservation());
        }
    }
}
