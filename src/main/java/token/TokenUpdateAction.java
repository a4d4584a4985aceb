/*
 * Is a coroutine body that writes one token into a TokenViewModel's LiveData. create copies the
 * view model and token into a new instance bound to the given continuation. invoke builds that
 * instance and runs its invokeSuspend, which sets the value and returns Unit at once without
 * suspending.
 */
package token;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of FirebaseControlMessagingService.onNewToken: hands the new token to the view model.
 */
public final class TokenUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TokenViewModel viewModel;
    public final String token;

    public TokenUpdateAction(TokenViewModel viewModel, String token, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.token = token;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TokenUpdateAction(this.viewModel, this.token, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TokenUpdateAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // setValue is LiveData's main-thread setter, so this body must run on the main thread. On
        // any other thread it throws IllegalStateException.
        this.viewModel.token.setValue(this.token);
        return Unit.INSTANCE;
    }
}
