/*
 * Runs the services load as a resumable state machine. At label 0 it sets a loading
 * ServicesUiState on the view model's mutableState and calls getCategories. At label 1 it takes
 * the result the call resumed with. It then publishes the category list on a SuccessResult, or an
 * error state otherwise. invoke builds a fresh instance through create, so each launch starts at
 * label 0.
 */
package diary;

import app.result.SuccessResult;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The services list's load, as ServicesViewModel launches it (under this name): shows loading, asks
 * the repository for the centre's service categories, then shows them, or the error.
 */
public final class ChatScreenViewModel extends kh.i_2 implements Function2<Object, Object, Object> {
    /**
     * 0 before the request and 1 once it is issued; any other value throws.
     */
    public int label;
    public final ServicesViewModel this$0;

    public ChatScreenViewModel(ServicesViewModel servicesViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = servicesViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChatScreenViewModel) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChatScreenViewModel(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(outcome);
                this.this$0.mutableState.setValue(new ServicesUiState(true, null, false, 0));
                this.label = 1;
                outcome = this.this$0.servicesRepository.getCategories(this);
                // When the repository suspends, this instance is resumed later with the result and
                // re-enters at label 1.
                if (outcome == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(outcome);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Any result that is not a SuccessResult ends in the error state with no list.
        if (outcome instanceof SuccessResult) {
            this.this$0.mutableState.setValue(new ServicesUiState(false, (List) ((SuccessResult) outcome).data, false, 0));
        } else {
            this.this$0.mutableState.setValue(new ServicesUiState(false, null, true, 0));
        }
        return Unit.INSTANCE;
    }
}
