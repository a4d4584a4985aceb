/*
 * Full-screen dialog that renders an Account with Compose. Callers set account and callback before
 * the fragment is created. onCreate shows a connection error toast and dismisses when the account
 * is missing, its token is null or blank, or no callback is set. onCreateView puts ContentLambda,
 * given the account and this fragment, into a ComposeView, or dismisses when there is no account.
 */
package app.ui.account;

import kotlin.jvm.internal.Intrinsics;

import app.compose.ComponentStyle;
import app.compose.ComposableHelpers;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import app.workout.ui.ContentLambda;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;

import com.zalnerix.R;
import com.zalnerix.common.entities.api.login.Account;

public final class AccountFragment extends DialogFragment {
    public static final int $stable = 0;
    /** Read by AccountSelectorObserver before it opens this dialog. */
    public static final int INITIAL_VALUE = 0;
    /**
     * Plain field that is not restored from savedInstanceState, so a fragment recreated without it
     * set is dismissed in onCreate.
     */
    public Account account;
    public Function1 callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String token;
        super.onCreate(savedInstanceState);
        Account account = this.account;
        // The checks short-circuit left to right; for example, an account whose token is only
        // spaces counts as blank and triggers the toast.
        if (account == null || (token = account.getToken()) == null || StringsKt.isBlank(token) || this.callback == null) {
            // A duration of 1 is Toast.LENGTH_LONG. dismiss does not return from onCreate, so
            // setStyle below still runs.
            Toast.makeText(requireContext(), R.string.error_connection_default_message, 1).show();
            dismiss();
        }
        setStyle(0, R.style.FullScreenDialog);
        if (this.account == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ComposeView composeView = new ComposeView(context, null, 6);
        Account account = this.account;
        // Without an account the empty ComposeView is still returned, because onCreateView must
        // return a view even while the dialog is being dismissed.
        if (account != null) {
            Object obj = ComposableHelpers.KEY;
            composeView.setContent(new ComponentStyle(new ContentLambda(account, 15, this), true, -963355483));
        } else {
            dismiss();
        }
        return composeView;
    }
}
