package actions;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Calendar;

/**
 * Click listener whose kind picks the action on target; kind 11 closes the activity (the web
 * view's close icon); 28 and 29 go back from the fragment (the privacy policy and terms of use
 * screens' toolbar back icon, and 18 the diet screen's); 9 dismisses the dialog (the single selector's toolbar back icon); 3
 * opens a date picker on today for the week selector (the view and date listener) that the
 * calendar icon belongs to.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 3) {
            Calendar today = Calendar.getInstance();
            new DatePickerDialog(((View) target).getContext(), (DatePickerDialog.OnDateSetListener) target,
                    today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
        } else if (kind == 9) {
            ((DialogFragment) target).dismiss();
        } else if (kind == 11) {
            ((Activity) target).finish();
        } else if (kind == 18 || kind == 28 || kind == 29) {
            ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
