/*
 * Coroutine body that routes the accounts returned by a login to the next step by writing to
 * LoginNavigationViewModel's events. No accounts yields the login error message. A single account
 * either goes to the selection event when it has 2FA enabled or is saved at once. Several accounts
 * are stored and the view is sent to the account selector, and any exception along the way ends in
 * the same error message.
 */
package app.login;

import com.zalnerix.common.entities.api.login.Account;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import navigation.LoginDestination;
import kotlin.ResultKt;

import java.util.List;
import com.zalnerix.R;

public final class HandleAccountsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Account> accounts;
    public final LoginNavigationViewModel viewModel;

    public HandleAccountsCoroutine(List<Account> list, LoginNavigationViewModel loginNavigationViewModel, Continuation continuation) {
        super(2, continuation);
        this.accounts = list;
        this.viewModel = loginNavigationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HandleAccountsCoroutine(this.accounts, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invocation runs a fresh copy bound to the new continuation; the body's result is
        // dropped and Unit is returned.
        HandleAccountsCoroutine handleAccountsCoroutine = (HandleAccountsCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handleAccountsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any event is touched.
        ResultKt.throwOnFailure(obj);
        try {
            if (this.accounts.isEmpty()) {
                this.viewModel.errorEvent.setValue(this.viewModel.context.getString(R.string.error_login));
            } else if (this.accounts.size() == 1) {
                Account account = this.accounts.get(0);
                // A 2FA-enabled account is handed to the view through the selection event instead
                // of being saved here.
                if (account.isEnabled2FA()) {
                    this.viewModel.accountSelectionEvent.setValue(account);
                } else {
                    // saveAccount stores the account and its center data, then launches the
                    // settings load.
                    this.viewModel.saveAccount(account);
                }
            } else if (this.accounts.size() > 1) {
                // The accounts are stored before the destination event fires.
                this.viewModel.loginRepository.saveAccounts(this.accounts);
                this.viewModel.destinationEvent.setValue(LoginDestination.SELECTOR_ACCOUNT);
            }
        } catch (Exception e) {
            this.viewModel.errorEvent.setValue(this.viewModel.context.getString(R.string.error_login));
        }
        return Unit.INSTANCE;
    }
}
