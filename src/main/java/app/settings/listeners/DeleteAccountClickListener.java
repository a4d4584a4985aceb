/*
 * Handles the two clicks of the delete-account settings screen. The caseIndex fixed at
 * construction picks the behaviour: 0 performs a back press through the host activity, and any
 * other value opens a two-button warning dialog. The listener keeps only the fragment reference
 * and reads the fragment's activity, strings and child fragment manager at click time.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;

import callbacks.CloseActionRunnable;
import dialogs.ResultDialogFragment;

import android.view.View;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

public final class DeleteAccountClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 means back, and every other value means the dialog.
     */
    public final int caseIndex;
    public final DeleteAccountSettingsFragment fragment;

    public DeleteAccountClickListener(DeleteAccountSettingsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultValue;
        OnBackPressedDispatcher dispatcher;
        switch (this.caseIndex) {
            case 0:
                defaultValue = DeleteAccountSettingsFragment.DEFAULT_VALUE;
                DeleteAccountSettingsFragment deleteAccountSettingsFragment = this.fragment;
                // Fails fast if the listener was built with a null fragment, before any of the
                // fragment's members are read.
                Intrinsics.checkNotNullParameter(deleteAccountSettingsFragment, "this$0");
                ComponentActivity activity = deleteAccountSettingsFragment.getActivity();
                // A detached fragment has no activity, so the click then does nothing instead of
                // throwing.
                if (activity != null && (dispatcher = activity.getOnBackPressedDispatcher()) != null) {
                    dispatcher.onBackPressed();
                    return;
                }
                return;
            default:
                defaultValue = DeleteAccountSettingsFragment.DEFAULT_VALUE;
                DeleteAccountSettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // confirmation dialog shown before the account is deleted
                ResultData data = new ResultData();
                data.setTitle(fragment.getString(2131953773));
                data.setSubtitle(fragment.getString(2131951716));
                data.setText1(fragment.getString(2131952731));
                data.setTextButton1(fragment.getString(2131951794));
                data.setTextButton2(fragment.getString(2131951738));
                data.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                data.setLevel(LevelResultScreen.WARNING);
                // Only the first button gets an action here: a CloseActionRunnable built with 8
                // and the fragment. No listener is set for the second button in this method.
                data.setListener1(new CloseActionRunnable(8, fragment));
                ResultDialogFragment resultScreen = new ResultDialogFragment();
                resultScreen.resultData = data;
                // Showing the dialog through the child fragment manager ties it to this fragment's
                // lifecycle, and the tag lets that manager find the dialog again.
                resultScreen.show(fragment.getChildFragmentManager(), "QUESTION_DELETE_ACCOUNT");
                return;
        }
    }
}
