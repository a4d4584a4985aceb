/*
 * Forwards a chosen Satisfaction value from ResultDialogFragment to the satisfaction listener held
 * in ResultData, then dismisses the dialog. The action code selects one of three branches, but all
 * three run the same steps. The reported value therefore comes only from the satisfaction object
 * given to the constructor.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import dialogs.ResultDialogFragment;
import app.trainingsession.ui.SatisfactionListener;

import android.view.View;

import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.Satisfaction;

public final class SatisfactionClickListener implements View.OnClickListener {

    public final int action;
    public final ResultData resultData;
    /**
     * The value reported on click; each listener instance carries its own.
     */
    public final Satisfaction satisfaction;
    public final ResultDialogFragment dialog;

    public SatisfactionClickListener(ResultData resultData, Satisfaction satisfaction, ResultDialogFragment dialog, int i) {
        this.action = i;
        this.resultData = resultData;
        this.satisfaction = satisfaction;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ResultData resultData = this.resultData;
        Satisfaction satisfactionVO = this.satisfaction;
        ResultDialogFragment resultScreenFragment = this.dialog;

        switch (this.action) {
            case 0:
                int i = ResultDialogFragment.NO_FLAGS;

                // Throws if any of the three constructor arguments is null; this is checked on
                // click.
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(satisfactionVO, "$satisfaction");
                Intrinsics.checkNotNullParameter(resultScreenFragment, "this$0");
                SatisfactionCallback satisfactionListener = resultData.getSatisfactionListener();
                // The stored callback is cast to SatisfactionListener, so a callback of another
                // type throws ClassCastException; a null callback skips the report.
                if (satisfactionListener != null) {
                    ((SatisfactionListener) satisfactionListener).onSatisfactionSelected(satisfactionVO);
                }

                // Dismiss runs after the report, and also when no listener is set.
                resultScreenFragment.dismiss();
                return;

            case 1:
                int i2 = ResultDialogFragment.NO_FLAGS;

                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(satisfactionVO, "$satisfaction");
                Intrinsics.checkNotNullParameter(resultScreenFragment, "this$0");
                SatisfactionCallback satisfactionListener2 = resultData.getSatisfactionListener();
                if (satisfactionListener2 != null) {
                    ((SatisfactionListener) satisfactionListener2).onSatisfactionSelected(satisfactionVO);
                }

                resultScreenFragment.dismiss();
                return;

            // Codes other than 0 and 1 land here and behave the same way.
            default:
                int i3 = ResultDialogFragment.NO_FLAGS;

                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(satisfactionVO, "$satisfaction");
                Intrinsics.checkNotNullParameter(resultScreenFragment, "this$0");
                SatisfactionCallback satisfactionListener3 = resultData.getSatisfactionListener();
                if (satisfactionListener3 != null) {
                    ((SatisfactionListener) satisfactionListener3).onSatisfactionSelected(satisfactionVO);
                }

                resultScreenFragment.dismiss();
                return;
        }
    }
}
