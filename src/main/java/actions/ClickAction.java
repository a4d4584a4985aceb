package actions;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Click listener whose kind picks the action on target; kind 11 closes the activity (the web
 * view's close icon); 28 and 29 go back from the fragment (the privacy policy and terms of use
 * screens' toolbar back icon); 9 dismisses the dialog (the single selector's toolbar back icon).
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
        if (kind == 9) {
            ((DialogFragment) target).dismiss();
        } else if (kind == 11) {
            ((Activity) target).finish();
        } else if (kind == 28 || kind == 29) {
            ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
