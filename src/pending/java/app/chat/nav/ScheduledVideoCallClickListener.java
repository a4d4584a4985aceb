package app.chat.nav;

import app.call.ScheduleServiceTask;

import app.call.ScheduledVideoCallViewModel;

import Df.c0_2;

import app.dialogs.ResultScreenFragment;

import android.view.View;

import androidx.lifecycle.V_2;



import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

/**
 * Click handler whose kind picks the action. Kind 0 goes to the host's dispatcher, 1 shows a
 * two-button warning result screen, and any other value requests the booked schedule service.
 */
public final class ScheduledVideoCallClickListener implements View.OnClickListener {
    public final int kind;
    public final ScheduledVideoCallFragment fragment;

    public ScheduledVideoCallClickListener(ScheduledVideoCallFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ScheduledVideoCallFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    int defaultFlags = ScheduledVideoCallFragment.defaultFlags;
                    c0_2.q0(fragment, "this$0");
                    // The host and the dispatcher may each be null, and then the click does
                    // nothing.
                    ComponentActivity navigation = fragment.H();
                    if (navigation != null) {
                        OnBackPressedDispatcher dispatcher = navigation.getOnBackPressedDispatcher();
                        if (dispatcher != null) {
                            dispatcher.onBackPressed();
                        }
                    }
                    return;
                }
            case 1:
                {
                    int defaultFlags = ScheduledVideoCallFragment.defaultFlags;
                    c0_2.q0(fragment, "this$0");
                    // Built with all defaults; the shown fields are set below.
                    ResultData data = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                    data.setTitle(fragment.O(2131953352));
                    data.setSubtitle(fragment.O(2131953773));
                    data.setText1(fragment.O(2131952598));
                    data.setTextButton1(fragment.O(2131951794));
                    data.setTextButton2(fragment.O(2131951738));
                    data.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                    data.setLevel(LevelResultScreen.WARNING);
                    // Only the first button gets a listener here; the second has none set.
                    data.setListener1(new listeners.CloseActionRunnable(0, fragment));
                    ResultScreenFragment resultScreen = new ResultScreenFragment();
                    // resultData is set before C0 is called with the dialog tag.
                    resultScreen.resultData = data;
                    resultScreen.C0(fragment.I(), "CANCEL_EXTERNAL_ACTIVITY_DIALOG");
                    return;
                }
            default:
                {
                    int defaultFlags = ScheduledVideoCallFragment.defaultFlags;
                    c0_2.q0(fragment, "this$0");
                    String idScheduleService = fragment.getNavArgs().bookingAction.getIdScheduleService();
                    // Without a schedule-service id the click is ignored and no task is started.
                    if (idScheduleService != null) {
                        ScheduledVideoCallViewModel viewModel = fragment.getViewModel();
                        c0_2.d1(V_2.f(viewModel), null, null, new ScheduleServiceTask(viewModel, idScheduleService, null), 3);
                    }
                    return;
                }
        }
    }
}
