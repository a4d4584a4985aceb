/*
 * Handles clicks on the register activity details screen, with action selecting the button. Action
 * 0 saves a new entry: outside edition mode it shows the loading view, then hands the sport or
 * activity from the navigation args, the fragment's edit serie and the comment text to the
 * RegisterActivityLogsViewModel. Any other action acts as a back press through the activity's
 * OnBackPressedDispatcher. The fragment's binding must be set before a save click, or the handler
 * throws an uninitialized-property exception.
 */
package app.navigation.args;

import kotlin.jvm.internal.Intrinsics;

import registerlog.RegisterActivityLogsViewModel;
import bindings.AddOrReplaceActivityDetailBinding;
import app.text.split.SettingsRequest;
import app.ui3.ActivityType2;

import android.view.View;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;

public final class RegisterActivityClickListener implements View.OnClickListener {

    /**
     * 0 selects the save path; every other value selects the back path.
     */
    public final int action;

    public final RegisterActivityLogsInCalendarDetailsFragment fragment;

    public RegisterActivityClickListener(RegisterActivityLogsInCalendarDetailsFragment registerActivityLogsInCalendarDetailsFragment, int action) {
        this.action = action;
        this.fragment = registerActivityLogsInCalendarDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        RegisterActivityLogsInCalendarDetailsFragment registerActivityLogsInCalendarDetailsFragment = this.fragment;
        switch (action) {
            case 0:
                int defaultValue = RegisterActivityLogsInCalendarDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(registerActivityLogsInCalendarDetailsFragment, "this$0");
                // In edition mode the click does nothing here: no loading view is shown and
                // nothing is registered.
                if (!registerActivityLogsInCalendarDetailsFragment.getCalendarArgs().getArgs().isEdition()) {
                    AddOrReplaceActivityDetailBinding addOrReplaceActivityDetailBinding = registerActivityLogsInCalendarDetailsFragment.binding;
                    if (addOrReplaceActivityDetailBinding != null) {
                        // 0 is View.VISIBLE. The view is shown before the sport or activity is
                        // checked for null.
                        addOrReplaceActivityDetailBinding.loadingView.setVisibility(0);
                        int subFilterId = registerActivityLogsInCalendarDetailsFragment.getCalendarArgs().getArgs().getSubFilterId();
                        SettingsRequest settingsRequest = ActivityType2.DEFAULT;
                        // Sub filter 13 registers a sport, any other registers an activity
                        if (subFilterId == 13) {
                            Sport sport = registerActivityLogsInCalendarDetailsFragment.getCalendarArgs().getArgs().getSport();
                            // A null sport returns without registering anything and leaves the
                            // loading view visible.
                            if (sport != null) {
                                RegisterActivityLogsViewModel registerViewModel = registerActivityLogsInCalendarDetailsFragment.getRegisterViewModel();
                                AddOrReplaceActivityDetailBinding addOrReplaceActivityDetailBinding2 = registerActivityLogsInCalendarDetailsFragment.binding;
                                if (addOrReplaceActivityDetailBinding2 != null) {
                                    // String.valueOf turns null text into "null", so the
                                    // comment passed on is never null.
                                    String obj = String.valueOf(addOrReplaceActivityDetailBinding2.etComment.getText());
                                    // getEditSerie is read at click time, so the value sent
                                    // reflects the fragment's state when the button is pressed.
                                    registerViewModel.registerSport(sport, registerActivityLogsInCalendarDetailsFragment.getEditSerie(), obj);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            return;
                        }
                        // Any sub filter other than 13 reads the activity instead; a null activity
                        // likewise returns without registering and leaves the loading view shown.
                        Activity activity = registerActivityLogsInCalendarDetailsFragment.getCalendarArgs().getArgs().getActivity();
                        if (activity != null) {
                            RegisterActivityLogsViewModel registerViewModel2 = registerActivityLogsInCalendarDetailsFragment.getRegisterViewModel();
                            AddOrReplaceActivityDetailBinding addOrReplaceActivityDetailBinding3 = registerActivityLogsInCalendarDetailsFragment.binding;
                            if (addOrReplaceActivityDetailBinding3 != null) {
                                String obj2 = String.valueOf(addOrReplaceActivityDetailBinding3.etComment.getText());
                                registerViewModel2.registerActivity(activity, registerActivityLogsInCalendarDetailsFragment.getEditSerie(), obj2);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                int defaultValue2 = RegisterActivityLogsInCalendarDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(registerActivityLogsInCalendarDetailsFragment, "this$0");
                // Goes through the dispatcher instead of finishing directly, so any enabled back
                // callbacks run before the default back behaviour.
                registerActivityLogsInCalendarDetailsFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
