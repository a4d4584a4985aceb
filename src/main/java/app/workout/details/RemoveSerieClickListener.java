/*
 * Handles the remove-serie button on a workout details screen. When confirmation is enabled, a tap
 * opens a two-button warning dialog whose first button runs a FragmentAction bound to the fragment
 * and the serie. Otherwise the tap shows the not-editable dialog. The listener passed in must be a
 * WorkoutDetailsFragment, since both paths cast it to that type.
 */
package app.workout.details;

import kotlin.jvm.internal.Intrinsics;

import dialogs.ResultDialogFragment;

import android.view.View;

import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import serieedit.SerieEditListener;

import weighing.ui.FragmentAction;

public final class RemoveSerieClickListener implements View.OnClickListener {
    public final SerieEditListener actions;
    /**
     * Fixed at construction, this flag decides on every click between the confirm dialog and the
     * not-editable dialog.
     */
    public final boolean showConfirm;
    public final EditSerie serie;

    public RemoveSerieClickListener(boolean z, SerieEditListener workoutDetailsView, EditSerie editSerie) {
        this.showConfirm = z;
        this.actions = workoutDetailsView;
        this.serie = editSerie;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SerieEditListener workoutDetailsView = this.actions;
        Intrinsics.checkNotNullParameter(workoutDetailsView, "$actions");
        EditSerie editSerie = this.serie;
        Intrinsics.checkNotNullParameter(editSerie, "$editSerie");
        if (this.showConfirm) {
            WorkoutDetailsFragment fragment = (WorkoutDetailsFragment) workoutDetailsView;
            // The result screen is set up as a warning with two text buttons, and all of its texts
            // come from the fragment's string resources.
            ResultData resultData = new ResultData();
            resultData.setTitle(fragment.getString(2131953773));
            resultData.setSubtitle(fragment.getString(2131952902));
            resultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
            resultData.setText1(fragment.getString(2131953811));
            resultData.setTextButton1(fragment.getString(2131951794));
            resultData.setTextButton2(fragment.getString(2131951738));
            resultData.setLevel(LevelResultScreen.WARNING);
            resultData.setListener1(new FragmentAction(fragment, editSerie, 3));
            ResultDialogFragment resultScreenFragment = new ResultDialogFragment();
            resultScreenFragment.resultData = resultData;
            // Shown through the fragment's child fragment manager under the tag
            // Dialog_remove_serie, so it can be found again by that tag.
            resultScreenFragment.show(fragment.getChildFragmentManager(), "Dialog_remove_serie");
            return;
        }
        ((WorkoutDetailsFragment) workoutDetailsView).showNotEditableDialog();
    }
}
