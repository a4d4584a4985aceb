package app.diet.intake;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import app.workout.details.ExerciseDetailsHolder;

import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import serieedit.SerieEditListener;

import app.exercise.ui.EditParameterFragment;
import app.training.edit.EditSerieCapture;
import app.training.edit.EditSerieParameter;

import trainingbinding.EditSerieItemBinding;

/**
 * The edit icon of an editable serie parameter row (kind 2): opens the value picker for the
 * parameter on the row's fragment manager, seeded with the serie's load; the picker writes the
 * chosen value back through the row (EditSerieCapture). Kind 3 is the execution link of an
 * editable exercise on the workout details screen: it lists the exercise's executions, and the one
 * the member picks goes to the screen (actions), which saves it.
 */
public final class ClickHandler implements View.OnClickListener {
    public final EditSerieItemBinding binding;
    public final EditSerieParameter parameter;
    public final Context context;
    public final View container;
    public final int kind;
    public ExerciseDetailsHolder holder;
    public FragmentManager fragmentManager;
    public Execution[] executions;
    public SerieEditListener actions;

    public ClickHandler(EditSerieItemBinding binding, EditSerieParameter parameter, Context context, View container, int kind) {
        this.binding = binding;
        this.parameter = parameter;
        this.context = context;
        this.container = container;
        this.kind = kind;
    }

    public ClickHandler(ExerciseDetailsHolder holder, FragmentManager fragmentManager, Execution[] executions, SerieEditListener actions, int kind) {
        this((EditSerieItemBinding) null, (EditSerieParameter) null, (Context) null, (View) null, kind);
        this.holder = holder;
        this.fragmentManager = fragmentManager;
        this.executions = executions;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 2) {
            EditParameterFragment dialog = new EditParameterFragment();
            dialog.parameterEditor = new EditSerieCapture(this.parameter, this.context, this.binding);
            dialog.initialValue = (int) this.parameter.serie.getLoad();
            dialog.show(this.parameter.dataSource, "EDIT_PARAMETER_DIALOG");
        } else if (this.kind == 3) {
            String[] names = new String[this.executions.length];
            for (int i = 0; i < this.executions.length; i++) {
                names[i] = this.executions[i].getName();
            }
            new AlertDialog.Builder(view.getContext())
                    .setItems(names, (dialog, which) -> ((WorkoutDetailsFragment) this.actions).onExecutionSelected(this.executions[which]))
                    .show();
        }
    }
}
