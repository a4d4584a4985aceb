/*
 * Applies view-model results to the views of the register activity details fragment. A successful
 * save sets RESULT_OK on the host activity and finishes it, while a failed save hides the loading
 * view and shows an error dialog. New comment text is written into the comment field with the
 * fragment's commentWatcher detached around the write. Edit-save results show a toast on failure.
 * In edition mode with the fragment's dismissPending flag set, they also clear that flag and
 * switch the saving indicator off, showing the saved indicator only on success.
 */
package app.navigation.args;

import kotlin.jvm.internal.Intrinsics;


import bindings.AddOrReplaceActivityDetailBinding;
import watchers.FieldTextWatcher;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.ui3.AppHelpersKt;

import com.zalnerix.training.R;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.fragment.app.FragmentManager;

/**
 * Observes register state for the details fragment. Action 0 takes the save result, 1 takes the
 * comment text to show, and any other value takes the result of an edit save.
 */
public final class RegisterActivityStateObserver implements Observer {

    public final int action;

    public final RegisterActivityLogsInCalendarDetailsFragment fragment;

    public RegisterActivityStateObserver(RegisterActivityLogsInCalendarDetailsFragment registerActivityLogsInCalendarDetailsFragment, int action) {
        this.action = action;
        this.fragment = registerActivityLogsInCalendarDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int action = this.action;
        RegisterActivityLogsInCalendarDetailsFragment registerActivityLogsInCalendarDetailsFragment = this.fragment;
        switch (action) {
            case 0:
                // Unboxing throws NullPointerException if the observed value is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultValue = RegisterActivityLogsInCalendarDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(registerActivityLogsInCalendarDetailsFragment, "this$0");
                if (booleanValue) {
                    Activity activity = registerActivityLogsInCalendarDetailsFragment.getActivity();
                    if (activity != null) {
                        // -1 is Activity.RESULT_OK. The result is set before finish so the caller
                        // receives it, and each step is skipped when the fragment is detached.
                        activity.setResult(-1);
                    }
                    Activity activity2 = registerActivityLogsInCalendarDetailsFragment.getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                        return;
                    }
                    return;
                }
                AddOrReplaceActivityDetailBinding addOrReplaceActivityDetailBinding = registerActivityLogsInCalendarDetailsFragment.binding;
                if (addOrReplaceActivityDetailBinding != null) {
                    // 8 is View.GONE; this hides the loading view that the save click made visible
                    // on the same binding.
                    addOrReplaceActivityDetailBinding.loadingView.setVisibility(8);
                    FragmentManager fragmentManager = registerActivityLogsInCalendarDetailsFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                    AppHelpersKt.showErrorDialog(registerActivityLogsInCalendarDetailsFragment.requireContext(), fragmentManager);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                // The cast accepts null, and TextView.setText(null) then leaves the field empty.
                String str = (String) obj;
                int defaultValue2 = RegisterActivityLogsInCalendarDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(registerActivityLogsInCalendarDetailsFragment, "this$0");
                AddOrReplaceActivityDetailBinding addOrReplaceActivityDetailBinding2 = registerActivityLogsInCalendarDetailsFragment.binding;
                if (addOrReplaceActivityDetailBinding2 != null) {
                    TextView textView = addOrReplaceActivityDetailBinding2.etComment;
                    FieldTextWatcher fieldTextWatcher = registerActivityLogsInCalendarDetailsFragment.commentWatcher;
                    // The watcher is detached so that setting the comment does not trigger it
                    textView.removeTextChangedListener(fieldTextWatcher);
                    AddOrReplaceActivityDetailBinding addOrReplaceActivityDetailBinding3 = registerActivityLogsInCalendarDetailsFragment.binding;
                    if (addOrReplaceActivityDetailBinding3 != null) {
                        addOrReplaceActivityDetailBinding3.etComment.setText(str);
                        AddOrReplaceActivityDetailBinding addOrReplaceActivityDetailBinding4 = registerActivityLogsInCalendarDetailsFragment.binding;
                        if (addOrReplaceActivityDetailBinding4 != null) {
                            // The same watcher instance is attached again after the write, so
                            // later user edits reach it while the programmatic write does not.
                            addOrReplaceActivityDetailBinding4.etComment.addTextChangedListener(fieldTextWatcher);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int defaultValue3 = RegisterActivityLogsInCalendarDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(registerActivityLogsInCalendarDetailsFragment, "this$0");
                // dismissPending is read and cleared only together with the edition check, so
                // outside edition mode the flag is left untouched.
                AtomicBoolean atomicBoolean = registerActivityLogsInCalendarDetailsFragment.getDismissPending();
                if (!booleanValue2) {
                    // Failure always shows a short toast (duration 0 is LENGTH_SHORT), in edition
                    // mode or not.
                    Toast.makeText(registerActivityLogsInCalendarDetailsFragment.requireContext(), R.string.WORKOUT_MODES_UNKOWN_ERROR, 0).show();
                    // In edition mode with the flag set, a failure clears the flag and hides the
                    // saving indicator without showing the saved one.
                    if (registerActivityLogsInCalendarDetailsFragment.getCalendarArgs().getArgs().isEdition() && atomicBoolean.get()) {
                        atomicBoolean.set(false);
                        AddOrReplaceActivityDetailBinding addOrReplaceActivityDetailBinding5 = registerActivityLogsInCalendarDetailsFragment.binding;
                        if (addOrReplaceActivityDetailBinding5 != null) {
                            addOrReplaceActivityDetailBinding5.savingIndicator.setVisibility(8);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                } else if (registerActivityLogsInCalendarDetailsFragment.getCalendarArgs().getArgs().isEdition() && atomicBoolean.get()) {
                    atomicBoolean.set(false);
                    AddOrReplaceActivityDetailBinding addOrReplaceActivityDetailBinding6 = registerActivityLogsInCalendarDetailsFragment.binding;
                    if (addOrReplaceActivityDetailBinding6 != null) {
                        addOrReplaceActivityDetailBinding6.savingIndicator.setVisibility(8);
                        AddOrReplaceActivityDetailBinding addOrReplaceActivityDetailBinding7 = registerActivityLogsInCalendarDetailsFragment.binding;
                        if (addOrReplaceActivityDetailBinding7 != null) {
                            addOrReplaceActivityDetailBinding7.savedIndicator.setVisibility(0);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return;
                }
        }
    }
}
