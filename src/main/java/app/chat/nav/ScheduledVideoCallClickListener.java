/*
 * Click handler for ScheduledVideoCallFragment in which kind selects one of three actions. Kind 0
 * goes back through the activity's back-press dispatcher. Kind 1 opens a two-button warning
 * dialog. Any other kind starts a ScheduleServiceTask coroutine for the booking's schedule-service
 * id in the scope of the fragment's ScheduledCallViewModel. The clicked View is ignored;
 * everything is read from the fragment at click time.
 */
package app.chat.nav;

import app.call.ScheduleServiceTask;

import app.call.ScheduledCallViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import dialogs.ResultDialogFragment;

import android.view.View;

import androidx.lifecycle.ViewModelKt;



import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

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
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A detached fragment has no activity, and then the click does nothing.
                    ComponentActivity navigation = fragment.getActivity();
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
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Built with all defaults; the shown fields are set below.
                    ResultData data = new ResultData();
                    // Each text is a string resource resolved through the fragment, so the
                    // fragment must be attached when the click arrives.
                    data.setTitle(fragment.getString(2131953352));
                    data.setSubtitle(fragment.getString(2131953773));
                    data.setText1(fragment.getString(2131952598));
                    data.setTextButton1(fragment.getString(2131951794));
                    data.setTextButton2(fragment.getString(2131951738));
                    // The dialog uses a two-button text layout at warning level.
                    data.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                    data.setLevel(LevelResultScreen.WARNING);
                    // Only the first button gets a listener here: a CloseActionRunnable with kind
                    // 0 bound to this fragment.
                    data.setListener1(new callbacks.CloseActionRunnable(0, fragment));
                    ResultDialogFragment resultScreen = new ResultDialogFragment();
                    // resultData is set before show is called with the dialog tag.
                    resultScreen.resultData = data;
                    // Showing it on the child fragment manager ties the dialog to this fragment's
                    // lifecycle, under the tag CANCEL_EXTERNAL_ACTIVITY_DIALOG.
                    resultScreen.show(fragment.getChildFragmentManager(), "CANCEL_EXTERNAL_ACTIVITY_DIALOG");
                    return;
                }
            default:
                {
                    int defaultFlags = ScheduledVideoCallFragment.defaultFlags;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The id comes from the booking action in the navigation arguments. When it is
                    // null no task starts and the click has no visible effect.
                    String idScheduleService = fragment.getNavArgs().bookingAction.getIdScheduleService();
                    if (idScheduleService != null) {
                        ScheduledCallViewModel viewModel = fragment.getViewModel();
                        // The task gets the view model, the id and a null continuation. Because it
                        // runs in viewModelScope, it is cancelled when the view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleServiceTask(viewModel, idScheduleService, null));
                    }
                    return;
                }
        }
    }
}
