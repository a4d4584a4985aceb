/*
 * Loads one category's services as a resumable state machine over label. On 0 it publishes a
 * loading CategoryUiState and calls getServicesByCategory, then either returns COROUTINE_SUSPENDED
 * or goes on. On 1 it takes the result it was resumed with. A SuccessResult's list becomes the
 * shown state, and anything else becomes the error state. create and invoke give each launch its
 * own instance starting at 0.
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
 * A category's load, as CategoryViewModel launches it: shows loading, asks the repository for the
 * services of the category, then shows them, or the error.
 */
public final class LoadCategoryCoroutine extends kh.i_2 implements Function2<Object, Object, Object> {
    /**
     * Set to 1 before the request, so a resume lands after it; other values throw.
     */
    public int label;
    public final CategoryViewModel this$0;

    public LoadCategoryCoroutine(CategoryViewModel categoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = categoryViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadCategoryCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadCategoryCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(outcome);
                this.this$0.mutableState.setValue(new CategoryUiState(true, null, false, 0));
                this.label = 1;
                // idCategory is read from the view model when the request starts, not when the
                // coroutine is created.
                outcome = this.this$0.servicesRepository.getServicesByCategory(this.this$0.idCategory, this);
                if (outcome == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A result carrying an exception is rethrown here rather than treated as data.
                ResultKt.throwOnFailure(outcome);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (outcome instanceof SuccessResult) {
            this.this$0.mutableState.setValue(new CategoryUiState(false, (List) ((SuccessResult) outcome).data, false, 0));
        } else {
            this.this$0.mutableState.setValue(new CategoryUiState(false, null, true, 0));
        }
        return Unit.INSTANCE;
    }
}
