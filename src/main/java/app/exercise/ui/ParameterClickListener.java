/*
 * One click listener class serves both buttons of EditParameterFragment. The action field picks
 * the behaviour: 0 writes the chosen load back and closes the dialog, and any other value only
 * closes it.
 */
package app.exercise.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import app.training.edit.EditSerieCapture;
import app.training.edit.EditSerieParameter;
import app.training.edit.ParamType;

public final class ParameterClickListener implements View.OnClickListener {
    public final int action;
    public final EditParameterFragment dialog;

    public ParameterClickListener(EditParameterFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int value;
        switch (this.action) {
            // Confirm path. It uses the adapter's selectedValue, or initialValue if no adapter has
            // been created yet. When parameterEditor is null, nothing is written but the dialog is
            // still dismissed.
            case 0:
                int defaultId = EditParameterFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                EditParameterFragment fragment = this.dialog;
                EditSerieCapture capture = fragment.parameterEditor;
                if (capture != null) {
                    LoadValueAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        value = adapter.selectedValue;
                    } else {
                        value = fragment.initialValue;
                    }
                    TextView editText = capture.editSerieBindingView.etEditParameter;
                    Intrinsics.checkNotNullExpressionValue(editText, "etEditParameter");
                    EditSerieParameter editSerieParameter = capture.editSerieParameter;
                    // The load is set on the series before formatting, so the text field shows the
                    // new value. notifyChanged runs last, after both the model and the text are
                    // updated.
                    editSerieParameter.serie.setLoad(value);
                    editText.setText(editSerieParameter.formatValue(ParamType.LOAD, capture.context));
                    editSerieParameter.notifyChanged();
                }
                fragment.dismiss();
                return;
            // Any action other than 0 dismisses the dialog without touching the edited series.
            default:
                int defaultId2 = EditParameterFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                this.dialog.dismiss();
                return;
        }
    }
}
