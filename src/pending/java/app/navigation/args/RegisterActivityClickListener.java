package app.navigation.args;

import Df.c0_2;

import app.calendar.ActivityEditViewModel;
import app.databinding.AddOrReplaceActivityDetailBinding;
import app.text.split.SettingsRequest;
import app.ui3.ActivityType2;

import android.view.View;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;

/**
 * Click handler for the register screen. Action 0 saves the chosen sport or activity; any other
 * action only calls through to the fragment.
 */
public final class RegisterActivityClickListener implements View.OnClickListener {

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
                c0_2.q0(registerActivityLogsInCalendarDetailsFragment, "this$0");
                // In edition mode this click does nothing.
                if (!registerActivityLogsInCalendarDetailsFragment.getCalendarViewModel().data.isEdition()) {
                    AddOrReplaceActivityDetailBinding addOrReplaceActivityDetailBinding = registerActivityLogsInCalendarDetailsFragment.binding;
                    if (addOrReplaceActivityDetailBinding != null) {
                        // The loading view is shown first, 0 being View.VISIBLE. A null sport or
                        // activity then returns without registering anything.
                        addOrReplaceActivityDetailBinding.loadingView.setVisibility(0);
                        int subFilterId = registerActivityLogsInCalendarDetailsFragment.getCalendarViewModel().data.getSubFilterId();
                        SettingsRequest settingsRequest = ActivityType2.DEFAULT;
                        // Sub filter 13 registers a sport, any other registers an activity
                        if (subFilterId == 13) {
                            Sport sport = registerActivityLogsInCalendarDetailsFragment.getCalendarViewModel().data.getSport();
                            if (sport != null) {
                                ActivityEditViewModel registerViewModel = registerActivityLogsInCalendarDetailsFragment.getRegisterViewModel();
                                AddOrReplaceActivityDetailBinding addOrReplaceActivityDetailBinding2 = registerActivityLogsInCalendarDetailsFragment.binding;
                                if (addOrReplaceActivityDetailBinding2 != null) {
                                    // String.valueOf turns null text into "null", so the date
                                    // string passed on is never null.
                                    String obj = String.valueOf(addOrReplaceActivityDetailBinding2.dateSelector.getText());
                                    ActivityEditViewModel.registerSport(registerViewModel, sport, registerActivityLogsInCalendarDetailsFragment.editSerie, obj, 0L, 8);
                                    return;
                                }
                                // Every binding lookup that finds null ends in throw null, so the
                                // click never continues without a binding.
                                c0_2.z1("binding");
                                throw null;
                            }
                            return;
                        }
                        // Any sub filter other than 13 reads the activity instead of the sport.
                        Activity activity = registerActivityLogsInCalendarDetailsFragment.getCalendarViewModel().data.getActivity();
                        if (activity != null) {
                            ActivityEditViewModel registerViewModel2 = registerActivityLogsInCalendarDetailsFragment.getRegisterViewModel();
                            AddOrReplaceActivityDetailBinding addOrReplaceActivityDetailBinding3 = registerActivityLogsInCalendarDetailsFragment.binding;
                            if (addOrReplaceActivityDetailBinding3 != null) {
                                String obj2 = String.valueOf(addOrReplaceActivityDetailBinding3.dateSelector.getText());
                                ActivityEditViewModel.registerActivity(registerViewModel2, activity, registerActivityLogsInCalendarDetailsFragment.editSerie, obj2, 0L, 8);
                                return;
                            }
                            c0_2.z1("binding");
                            throw null;
                        }
                        return;
                    }
                    c0_2.z1("binding");
                    throw null;
                }
                return;
            default:
                int defaultValue2 = RegisterActivityLogsInCalendarDetailsFragment.DEFAULT_VALUE;
                c0_2.q0(registerActivityLogsInCalendarDetailsFragment, "this$0");
                registerActivityLogsInCalendarDetailsFragment.B();
                return;
        }
    }
}
