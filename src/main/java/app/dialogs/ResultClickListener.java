/*
 * Serves as the click listener for ResultDialogFragment, choosing a callback from ResultData by
 * the action code given at construction and then dismissing the dialog. Codes 0 and 1 run the
 * close action and the add-booking-calendar callback. Codes 2 to 5 run listener1, and code 6 runs
 * listener2. Codes 7 and 8 and any other code report options 0, 1 and 2 to the option listener. A
 * missing callback is skipped, and the dialog is still dismissed.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import dialogs.ResultDialogFragment;
import dialogs.ResultOptionListener;

import android.view.View;

import com.zalnerix.common.entities.uimodel.commons.ResultData;

public final class ResultClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values outside 0 to 8 fall to the default branch.
     */
    public final int action;
    public final ResultData resultData;
    public final ResultDialogFragment dialog;

    public ResultClickListener(ResultData resultData, ResultDialogFragment dialog, int i) {
        this.action = i;
        this.resultData = resultData;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ResultData resultData = this.resultData;
        ResultDialogFragment resultScreenFragment = this.dialog;

        switch (this.action) {
            case 0:
                int i = ResultDialogFragment.NO_FLAGS;
                // Throws if the constructor got a null ResultData or dialog; this is checked on
                // each click, not at construction.
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(resultScreenFragment, "this$0");
                ActionCallback closeAction = resultData.getCloseAction();
                if (closeAction != null) {
                    // The callback runs while the dialog is still attached; dismiss follows.
                    closeAction.onAction();
                }
                resultScreenFragment.dismiss();
                return;

            case 1:
                int i2 = ResultDialogFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(resultScreenFragment, "this$0");
                ActionCallback addBookingCalendarListener = resultData.getAddBookingCalendarListener();
                if (addBookingCalendarListener != null) {
                    addBookingCalendarListener.onAction();
                }
                resultScreenFragment.dismiss();
                return;

            case 2:
                int i3 = ResultDialogFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(resultScreenFragment, "this$0");
                // Any exception from listener1 or from dismiss is caught and dropped; if listener1
                // throws, dismiss is skipped and the dialog stays open.
                try {
                    ActionCallback listener1 = resultData.getListener1();
                    if (listener1 != null) {
                        listener1.onAction();
                    }
                    resultScreenFragment.dismiss();
                } catch (Exception e) {}
                return;

            case 3:
                int i4 = ResultDialogFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(resultScreenFragment, "this$0");
                // Same steps and exception handling as code 2.
                try {
                    ActionCallback listener12 = resultData.getListener1();
                    if (listener12 != null) {
                        listener12.onAction();
                    }
                    resultScreenFragment.dismiss();
                } catch (Exception e) {}
                return;

            case 4:
                int i5 = ResultDialogFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(resultScreenFragment, "this$0");
                // Same as codes 2 and 3.
                try {
                    ActionCallback listener13 = resultData.getListener1();
                    if (listener13 != null) {
                        listener13.onAction();
                    }
                    resultScreenFragment.dismiss();
                } catch (Exception e) {}
                return;

            case 5:
                int i6 = ResultDialogFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(resultScreenFragment, "this$0");
                // Same listener1 call as codes 2 to 4 but without the try, so an exception from it
                // propagates out of onClick and skips dismiss.
                ActionCallback listener14 = resultData.getListener1();
                if (listener14 != null) {
                    listener14.onAction();
                }
                resultScreenFragment.dismiss();
                return;

            case 6:
                int i7 = ResultDialogFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(resultScreenFragment, "this$0");
                // Code 6 is the only path that reaches listener2.
                ActionCallback listener2 = resultData.getListener2();
                if (listener2 != null) {
                    listener2.onAction();
                }
                resultScreenFragment.dismiss();
                return;

            case 7:
                int i8 = ResultDialogFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(resultScreenFragment, "this$0");
                ResultOptionListener listenerOption = resultData.getListenerOption();
                if (listenerOption != null) {
                    // Codes 7 and 8 and the default pass indexes 0, 1 and 2 to the same option
                    // listener; for example, code 8 calls onOptionSelected(1).
                    listenerOption.onOptionSelected(0);
                }
                resultScreenFragment.dismiss();
                return;

            case 8:
                int i9 = ResultDialogFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(resultScreenFragment, "this$0");
                ResultOptionListener listenerOption2 = resultData.getListenerOption();
                if (listenerOption2 != null) {
                    listenerOption2.onOptionSelected(1);
                }
                resultScreenFragment.dismiss();
                return;

            // Any code other than 0 to 8, such as 9 or -1, also reports option 2.
            default:
                int i10 = ResultDialogFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(resultScreenFragment, "this$0");
                ResultOptionListener listenerOption3 = resultData.getListenerOption();
                if (listenerOption3 != null) {
                    listenerOption3.onOptionSelected(2);
                }
                resultScreenFragment.dismiss();
                return;
        }
    }
}
