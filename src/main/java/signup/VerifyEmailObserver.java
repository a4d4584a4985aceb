/*
 * Turns Boolean results on the verify-email screen into UI, with the constructor's int choosing
 * the stream. Id 0 hides the loader and shows a ResultDialogFragment. On true it is a success
 * screen whose two callback slots both hold a VerifyEmailDialogListener with id 1; on false it is
 * an error screen whose only callback is a listener with id 0, which retries verification. Any
 * other id shows a short toast, with one string for true and another for false.
 */
package signup;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.login.fragment.VerifyEmailFragment;

import dialogs.ResultDialogFragment;
import app.ui3.LoadingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyEmailObserver implements Observer {
    public final int $r8$classId;
    public final VerifyEmailFragment fragment;

    public VerifyEmailObserver(VerifyEmailFragment verifyEmailFragment, int i) {
        this.$r8$classId = i;
        this.fragment = verifyEmailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.$r8$classId;
        VerifyEmailFragment verifyEmailFragment = this.fragment;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i9 = VerifyEmailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(verifyEmailFragment, "this$0");
                LoadingUtil loadingUtil = verifyEmailFragment.pagerAdapter;
                if (loadingUtil != null) {
                    loadingUtil.hide();
                }
                if (booleanValue) {
                    // Id 1 selects the listener branch that navigates and finishes the activity.
                    // The same instance fills both callback slots of the ResultData below, so both
                    // hooks behave alike.
                    VerifyEmailDialogListener verifyEmailDialogListener = new VerifyEmailDialogListener(verifyEmailFragment, 1);
                    String title = verifyEmailFragment.getString(2131953284);
                    String subtitle = verifyEmailFragment.getString(2131953738);
                    String text1 = verifyEmailFragment.getString(2131953739);
                    String text2 = verifyEmailFragment.getString(2131953740);
                    String textButton1 = verifyEmailFragment.getString(2131951737);
                    LevelResultScreen level = LevelResultScreen.SUCCESS;
                    TypeResultScreen type = TypeResultScreen.DOUBLE_TEXT;
                    // Positional constructor: it sets the title, subtitle, two texts and a
                    // first-button label, leaves the rest null or false, and places type
                    // DOUBLE_TEXT and level SUCCESS just before the two listener slots.
                    ResultData resultData = new ResultData(title, subtitle, text1, text2, null, textButton1, null, null, null, null, null, null, null, null, null, false, type, level, verifyEmailDialogListener, verifyEmailDialogListener, null, null, null);
                    ResultDialogFragment resultScreenFragment = new ResultDialogFragment();
                    resultScreenFragment.resultData = resultData;
                    resultScreenFragment.show(verifyEmailFragment.getParentFragmentManager(), "VERIFY_EMAIL_DIALOG");
                    return;
                }
                String title2 = verifyEmailFragment.getString(2131953255);
                String subtitle2 = verifyEmailFragment.getString(2131953227);
                LevelResultScreen level2 = LevelResultScreen.ERROR;
                TypeResultScreen type2 = TypeResultScreen.DOUBLE_TEXT;
                String text12 = verifyEmailFragment.getString(2131953228);
                String text22 = verifyEmailFragment.getString(2131953229);
                String textButton12 = verifyEmailFragment.getString(2131951785);
                // Id 0 makes the dialog's callback show the loader and rerun VerifyEmailAction, so
                // a failure can be retried from the dialog.
                VerifyEmailDialogListener verifyEmailDialogListener2 = new VerifyEmailDialogListener(verifyEmailFragment, 0);
                // Only the second callback slot is filled; the first stays null, unlike the
                // success case.
                ResultData resultData2 = new ResultData(title2, subtitle2, text12, text22, null, textButton12, null, null, null, null, null, null, null, null, null, false, type2, level2, null, verifyEmailDialogListener2, null, null, null);
                ResultDialogFragment resultScreenFragment2 = new ResultDialogFragment();
                resultScreenFragment2.resultData = resultData2;
                // The tag differs from the success dialog's "VERIFY_EMAIL_DIALOG", so the parent
                // fragment manager can tell the two apart.
                resultScreenFragment2.show(verifyEmailFragment.getParentFragmentManager(), "VERIFY_EMAIL_ERROR_DIALOG");
                return;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i10 = VerifyEmailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(verifyEmailFragment, "this$0");
                // String 2131952787 is shown on true and 2131952892 on false, for a short duration
                // (0). AccountSelectorObserver shows the same 2131952892 for an unrouted action.
                Toast.makeText(verifyEmailFragment.requireContext(), booleanValue2 ? 2131952787 : 2131952892, 0).show();
                return;
        }
    }
}
